/*
 * Checks how skgx, skgx_ and gxskt relate two of the five elements; an unknown element gives 0 or
 * an empty string.
 */
package cn.tordario.edu.Psychology.iching.gxpk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WXSKGXTest {

	private final WXSKGX wx = new WXSKGX();

	@Test
	void skgxGivesRelationAndWhoActs() {
		// Slot 0 holds 1 for 生, 2 for 克 and 3 for the same element; slot 1 holds 1 if the first
		// argument acts and 2 if the second does.
		assertArrayEquals(new int[] { 1, 1 }, wx.skgx("木", "火"));
		assertArrayEquals(new int[] { 1, 2 }, wx.skgx("火", "木"));
		assertArrayEquals(new int[] { 2, 1 }, wx.skgx("金", "木"));
		assertArrayEquals(new int[] { 2, 2 }, wx.skgx("木", "金"));
		assertArrayEquals(new int[] { 3, 0 }, wx.skgx("水", "水"));
		assertArrayEquals(new int[] { 0, 0 }, wx.skgx("水", "x"));
	}

	@Test
	void skgxUnderscoreCodesOneToFive() {
		assertEquals(1, wx.skgx_("水", "木"));
		assertEquals(2, wx.skgx_("水", "金"));
		assertEquals(3, wx.skgx_("水", "火"));
		assertEquals(4, wx.skgx_("水", "土"));
		assertEquals(5, wx.skgx_("土", "土"));
		assertEquals(0, wx.skgx_("土", "x"));
		assertEquals(0, wx.skgx_("x", "土"));
	}

	@Test
	void gxsktTakesElementByRelation() {
		// gxskt inverts skgx_ for 木: codes 1, 3, 4, 2 and 5 name what it feeds, what it restrains,
		// what restrains it, what feeds it, and 木 itself.
		assertEquals("火土金水木", wx.gxskt("木", 1) + wx.gxskt("木", 3) + wx.gxskt("木", 4) + wx.gxskt("木", 2)
				+ wx.gxskt("木", 5));
		assertEquals("", wx.gxskt("木", 6));
		assertEquals("", wx.gxskt("x", 1));
	}
}
