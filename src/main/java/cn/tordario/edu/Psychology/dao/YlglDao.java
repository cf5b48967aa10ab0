package cn.tordario.edu.Psychology.dao;

import java.util.List;

import cn.tordario.edu.Psychology.bean.Ylgl;

public interface YlglDao {
	/**
	 * The 节 that the luck pillars count to from the birth date; xb is 1 for male, -1 for female.
	 */
	List<Ylgl> getYlgls(int year, int month, int day, int xb);
}
