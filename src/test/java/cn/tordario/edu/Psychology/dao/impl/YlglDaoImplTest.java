package cn.tordario.edu.Psychology.dao.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import cn.tordario.edu.Psychology.bean.Ylgl;

class YlglDaoImplTest {

	private final YlglDaoImpl dao = new YlglDaoImpl();

	private String jie(int year, int month, int day, int xb) {
		List<Ylgl> rows = dao.getYlgls(year, month, day, xb);
		assertEquals(1, rows.size());
		Ylgl y = rows.get(0);
		return y.getYear() + "-" + y.getMonth() + "-" + y.getDay();
	}

	@Test
	void forwardCountTakesFirstJieAfterBirth() {
		// 丁丑 is a 阴 year: a female counts forward, strictly after the birth date
		assertEquals("1997-4-5", jie(1997, 3, 6, -1));
		assertEquals("1997-5-5", jie(1997, 4, 5, -1));
		// 戊寅 is a 阳 year: a male counts forward
		assertEquals("1998-4-5", jie(1998, 3, 20, 1));
	}

	@Test
	void backwardCountTakesLastJieOnOrBeforeBirth() {
		assertEquals("1997-3-5", jie(1997, 3, 6, 1));
		assertEquals("1997-3-5", jie(1997, 3, 5, 1));
		assertEquals("1998-3-6", jie(1998, 3, 20, -1));
	}

	@Test
	void birthBeforeLichunBelongsToYearBefore() {
		// still the 阴 year 1997, so a male counts backward to 小寒
		assertEquals("1998-1-5", jie(1998, 1, 20, 1));
		assertEquals("1998-1-5", jie(1998, 2, 3, 1));
		// on 立春 itself the 阳 year 1998 has begun: forward to 惊蛰
		assertEquals("1998-3-6", jie(1998, 2, 4, 1));
	}
}
