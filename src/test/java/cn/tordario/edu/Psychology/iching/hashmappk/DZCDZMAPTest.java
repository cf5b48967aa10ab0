package cn.tordario.edu.Psychology.iching.hashmappk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DZCDZMAPTest {

	@Test
	void branchRules() {
		DZCDZMAP dz = new DZCDZMAP();
		// 相冲, with 丑未 and 辰戌 marked in the second slot
		assertArrayEquals(new int[] { 1, 0 }, dz.xc("午", "子"));
		assertArrayEquals(new int[] { 1, 1 }, dz.xc("戌", "辰"));
		assertArrayEquals(new int[] { 0, 0 }, dz.xc("子", "子"));
		assertArrayEquals(new int[] { 0, 0 }, dz.xc(null, "子"));
		// 三会 and 三合 in any order; a repeated branch is no trio
		assertEquals("木", dz.dzsh("辰", "寅", "卯"));
		assertEquals("NULL", dz.dzsh("寅", "寅", "卯"));
		assertEquals("水", dz.dzshh("辰", "申", "子"));
		assertEquals("NULL", dz.dzshh("寅", "卯", "辰"));
		// 半合 needs 子, 卯, 午 or 酉
		assertEquals("金", dz.dzbsh("丑", "酉"));
		assertEquals("NULL", dz.dzbsh("申", "辰"));
		// 六合
		assertEquals("火", dz.dzlh("戌", "卯"));
		assertEquals("NULL", dz.dzlh("子", "子"));
		// numbering 1..12 both ways
		assertEquals("寅", dz.ysdz(3));
		assertEquals("", dz.ysdz(13));
		assertEquals(12, dz.ysdz("亥"));
		assertEquals(0, dz.ysdz("甲"));
		// 阴阳
		assertEquals("阳", dz.dzyy("子"));
		assertEquals("阴", dz.dzyy("亥"));
		assertNull(dz.dzyy("甲"));
	}
}
