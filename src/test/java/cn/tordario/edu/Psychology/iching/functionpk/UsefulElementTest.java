package cn.tordario.edu.Psychology.iching.functionpk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;

class UsefulElementTest {

	private static function run(int preset) {
		function f = new function(new IchingBase(preset));
		f.step_1();
		return f;
	}

	private static function run(String stems, String branches) {
		IchingBase b = new IchingBase(1);
		for (int i = 0; i < 4; i++) {
			b.mz[0][i] = stems.substring(i, i + 1);
			b.mz[1][i] = branches.substring(i, i + 1);
		}
		function f = new function(b);
		f.step_1();
		return f;
	}

	private static void assertYs(function f, String ys1, String ys2, String ys3) {
		assertEquals(ys1 + "," + ys2 + "," + ys3, f.ys_1 + "," + f.ys_2 + "," + f.ys_3);
	}

	@Test
	void fourBranchesOfOneElementDecideAtStepOne() {
		// 酉酉申酉 are all 金: 金, then what 金 gives birth to and what gives birth to 金
		function f = run(6);
		assertYs(f, "金", "水", "土");
		assertEquals(1, f.countX);
	}

	@Test
	void threeBranchesOfOneElementDecideAtStepTwo() {
		// 巳卯午巳: three 火 branches and stems that support them
		function f = run(8);
		assertYs(f, "火", "土", "木");
		assertEquals(2, f.countX);
	}

	@Test
	void threeSeasonalBranchesDecideAtStepThree() {
		// 卯寅辰 form the 木 三会
		function f = run(21);
		assertYs(f, "木", "火", "水");
		assertEquals(3, f.countX);
		// 寅辰卯 in the month, day and hour branches form it too
		f = run("丙戊壬乙", "巳寅辰卯");
		assertYs(f, "木", "火", "水");
		assertEquals(3, f.countX);
	}

	@Test
	void combinationsDecideInStepsFiveToSeven() {
		function f = run(13);
		assertYs(f, "金", "水", "土");
		assertEquals(5, f.countX);
		assertEquals(0, f.fz);
		f = run(14);
		assertYs(f, "水", "木", "金");
		assertEquals(0, f.fz);
		// 子丑 (year and day) combine into 土, the year stem's element
		f = run("戊庚丁壬", "子戌丑辰");
		assertYs(f, "土", "金", "火");
		assertEquals(5, f.countX);
		// 子辰 half-combine into 水 and the second 辰 joins them: with 卯 left out, 水 settles the chart
		f = run("庚庚辛己", "卯子辰辰");
		assertYs(f, "水", "木", "金");
		assertEquals(0, f.fz);
	}

	@Test
	void strongDayStemTakesWhatDrainsIt() {
		// 丁 (火) day stem scoring 143.72: 水 that restrains it, 土 that it feeds, 金 that it restrains
		function f = run(32);
		assertEquals(143.72, f.fz, 1e-9);
		assertYs(f, "水", "土", "金");
	}

	@Test
	void weakDayStemTakesWhatSupportsIt() {
		// 丁 (火) day stem scoring 39.06: 木 that feeds it and 火 itself; no third element
		function f = run(3);
		assertEquals(39.06, f.fz, 1e-9);
		assertYs(f, "木", "火", "");
	}
}
