/*
 * Checks that IchingBase fills mz, with stems in row 0 and branches in row 1, from a preset or
 * from numbers.
 */
package cn.tordario.edu.Psychology.iching.basepk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class IchingBaseTest {

	@Test
	void presetsByIndexAndByNumbers() {
		IchingBase byIndex = new IchingBase(32);
		assertArrayEquals(new String[] { "丁", "癸", "丁", "丙" }, byIndex.mz[0]);
		assertArrayEquals(new String[] { "丑", "卯", "未", "午" }, byIndex.mz[1]);
		assertArrayEquals(new String[4], new IchingBase(34).mz[0]);

		// year, month, day and hour as stem and branch numbers
		IchingBase byNumbers = new IchingBase(4, 2, 10, 4, 4, 8, 3, 7);
		// The pairs 4,2 10,4 4,8 3,7 should give 丁丑 癸卯 丁未 丙午, counting stems from 甲=1 and branches
		// from 子=1, so they match preset 32.
		assertArrayEquals(byIndex.mz, byNumbers.mz);
		assertArrayEquals(new String[] { "", "", "", "" }, new IchingBase(0, 13, 0, 13, 0, 13, 0, 13).mz[1]);
	}
}
