/*
 * Checks dyfz, which takes the chart, the birth date, the sex and the 节 date, and fills dyfzArray
 * with eight luck pillars: stems in row 0, branches in row 1, starting ages in row 3 and starting
 * years in row 4.
 */
package cn.tordario.edu.Psychology.iching.functionpk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;

class LuckPillarTest {

	private static String[] row(String s) {
		return s.split(",");
	}

	@Test
	void pillarsStepFromMonthPillarByYearAndSex() throws Exception {
		// 丁丑 year (阴), month pillar 癸卯
		function f = new function(32);
		// A male in a 阴 year counts backward, so the pillars step back from 癸卯 to 壬寅. The 节 lies
		// one day before birth, and 1/3 gives age 0.
		f.dyfz(f.b, 1997, 3, 6, 1, 1997, 3, 5);
		assertArrayEquals(row("壬,辛,庚,己,戊,丁,丙,乙"), f.dyfzArray[0]);
		assertArrayEquals(row("寅,丑,子,亥,戌,酉,申,未"), f.dyfzArray[1]);
		assertArrayEquals(row("0,10,20,30,40,50,60,70"), f.dyfzArray[3]);
		assertArrayEquals(row("1997,2007,2017,2027,2037,2047,2057,2067"), f.dyfzArray[4]);

		f = new function(32);
		// Counting forward goes from 癸卯 to 甲辰. From 3-6 to 4-5 is 30 days, and 30/3 = 10, so the
		// first pillar starts in 2007.
		f.dyfz(f.b, 1997, 3, 6, -1, 1997, 4, 5);
		assertArrayEquals(row("甲,乙,丙,丁,戊,己,庚,辛"), f.dyfzArray[0]);
		assertArrayEquals(row("辰,巳,午,未,申,酉,戌,亥"), f.dyfzArray[1]);
		assertArrayEquals(row("10,20,30,40,50,60,70,80"), f.dyfzArray[3]);
		assertArrayEquals(row("2007,2017,2027,2037,2047,2057,2067,2077"), f.dyfzArray[4]);

		// 甲戌 year (阳), month pillar 辛未: a male counts forward
		f = new function(1);
		f.dyfz(f.b, 1994, 7, 20, 1, 1994, 8, 7);
		assertArrayEquals(row("壬,癸,甲,乙,丙,丁,戊,己"), f.dyfzArray[0]);
		assertArrayEquals(row("申,酉,戌,亥,子,丑,寅,卯"), f.dyfzArray[1]);
	}

	@Test
	void startingAgeIsDayGapOverThreeRoundedUpOnlyOnRemainderTwo() throws Exception {
		function f = new function(32);
		// 13 days to the 节 is 4 remainder 1, so age 4. 14 days leaves remainder 2 and rounds up to
		// 5, while 15 days gives exactly 5.
		f.dyfz(f.b, 1997, 3, 6, -1, 1997, 3, 19);
		assertEquals("4", f.dyfzArray[3][0]);
		f.dyfz(f.b, 1997, 3, 6, -1, 1997, 3, 20);
		assertEquals("5", f.dyfzArray[3][0]);
		assertEquals("2002", f.dyfzArray[4][0]);
		f.dyfz(f.b, 1997, 3, 6, -1, 1997, 3, 21);
		assertEquals("5", f.dyfzArray[3][0]);
	}

	@Test
	void funcDescribesChartAndLuck() {
		function f = new function(new IchingBase(32));
		f.step_1();
		f.ys1 = f.ys_1;
		f.ys2 = f.ys_2;
		f.ys3 = f.ys_3;
		f.func(1997, 3, 6, -1, 1997, 4, 5);
		assertEquals("你的命局与运程配合极佳，好命配佳运。", f.mjdes);
		assertEquals("从40岁起20年行好运，从60岁起行运平平。", f.zydes);
		assertEquals("土,水,金", f.ds1 + "," + f.ds2 + "," + f.ds3);
		assertEquals(1.2181712972595573, f.dsxp, 1e-9);
	}
}
