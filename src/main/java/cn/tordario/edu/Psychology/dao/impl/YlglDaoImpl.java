package cn.tordario.edu.Psychology.dao.impl;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import cn.tordario.edu.Psychology.bean.Ylgl;
import cn.tordario.edu.Psychology.dao.YlglDao;

/**
 * Reads the 节 dates of table ylgl (year, month, day) from the database that db.properties names.
 */
public class YlglDaoImpl implements YlglDao {

	/**
	 * A forward count (阳 year and male, or 阴 year and female, as dyfz 正排) returns the first 节
	 * after the birth date; a backward count (逆排) the last 节 on or before it. The year is the
	 * one whose 立春, the 节 in month 2, is the last on or before the birth date; years ending in
	 * an even digit have 阳 stems. An empty list means the lookup failed.
	 */
	public List<Ylgl> getYlgls(int year, int month, int day, int xb) {
		List<Ylgl> list = new ArrayList<>();
		try (Connection conn = getConnection();
				PreparedStatement lc = conn.prepareStatement("SELECT day FROM ylgl WHERE year = ? AND month = 2")) {
			lc.setInt(1, year);
			int stemYear = year;
			try (ResultSet rs = lc.executeQuery()) {
				rs.next();
				if (month * 100 + day < 200 + rs.getInt(1)) {
					stemYear = year - 1;
				}
			}
			boolean forward = (stemYear % 2 == 0) == (xb == 1);
			String sql = forward
					? "SELECT year, month, day FROM ylgl WHERE year * 10000 + month * 100 + day > ? ORDER BY year, month, day"
					: "SELECT year, month, day FROM ylgl WHERE year * 10000 + month * 100 + day <= ? ORDER BY year DESC, month DESC, day DESC";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setMaxRows(1);
				ps.setInt(1, year * 10000 + month * 100 + day);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						Ylgl y = new Ylgl();
						y.setYear(rs.getInt("year"));
						y.setMonth(rs.getInt("month"));
						y.setDay(rs.getInt("day"));
						list.add(y);
					}
				}
			}
		} catch (SQLException | IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	private Connection getConnection() throws IOException, SQLException {
		Properties p = new Properties();
		try (InputStream in = YlglDaoImpl.class.getResourceAsStream("/db.properties")) {
			p.load(in);
		}
		return DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
	}
}
