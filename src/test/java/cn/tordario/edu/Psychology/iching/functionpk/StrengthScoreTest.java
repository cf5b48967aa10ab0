package cn.tordario.edu.Psychology.iching.functionpk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;

class StrengthScoreTest {

	@Test
	void szfzScoresElementInChart() {
		// 丁癸丁丙 / 丑卯未午: stems 火水火火, branches 土木土火
		function f = new function(new IchingBase(32));
		// one 水 stem over 卯, between two 火 stems: 27 * 0.4, plus 癸 hidden in 丑 at 0.9
		assertEquals(37.8, f.szfz(f.b, "水"), 1e-5);
		// no 土 stem: scored from the branches
		assertEquals(135.0, f.szfz(f.b, "土"), 1e-9);
		// three 火 stems
		assertEquals(206.0, f.szfz(f.b, "火"), 1e-9);
		assertEquals(0.0, f.szfz(f.b, "金"));
	}

	@Test
	void wzfzAddsLuckPillarAsFifthColumn() {
		function f = new function(new IchingBase(32));
		assertEquals(43.2, f.wzfz("壬", "寅", f.b, "水"), 1e-5);
		assertEquals(82.5, f.wzfz("庚", "申", f.b, "金"), 1e-9);
		assertEquals(240.0, f.wzfz("戊", "戌", f.b, "土"), 1e-9);
		assertEquals(0.0, f.wzfz("甲", "寅", f.b, "金"));
	}

	@Test
	void tiesAreBrokenByRunOfHiddenStemScores() {
		function f = new function(new IchingBase(32));
		String[] tg = { "金", "金", "金", "金" };
		// 子子午子 score 100,100,0,100 for 水: column 0 sits in the longer run
		String[] ti = { "子", "子", "午", "子" };
		String[] dz = { "水", "水", "火", "水" };
		assertEquals(0, f.dzqjzz(0, 3, ti, "水", tg, dz));
		assertEquals(0, f.dzqjzz(3, 0, ti, "水", tg, dz));
		// equal runs keep the first index
		String[] even = { "子", "午", "午", "子" };
		String[] evenDz = { "水", "火", "火", "水" };
		assertEquals(3, f.dzqjzz(3, 0, even, "水", tg, evenDz));
		// a 水 branch under a 木 stem is scaled by 0.75, so no tie
		assertEquals(0, f.dzqjzz(3, 0, even, "水", new String[] { "金", "金", "金", "木" }, evenDz));
		// 亥 holds 壬 first of two (70), 子 holds 癸 (100)
		String[] stems = { "亥", "子", "午", "子" };
		assertEquals(1, f.tgqjzz(1, 3, stems, "水"));
		assertEquals(1, f.tgqjzz(3, 1, stems, "水"));
	}
}
