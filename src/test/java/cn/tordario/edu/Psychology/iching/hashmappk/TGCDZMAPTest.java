/*
 * Checks the stem combinations, the stem numbering and the 阴阳 lookups of TGCDZMAP, including
 * inputs that are not stems.
 */
package cn.tordario.edu.Psychology.iching.hashmappk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TGCDZMAPTest {

	@Test
	void stemRules() {
		TGCDZMAP tg = new TGCDZMAP();
		// 合化 in either order
		assertEquals("土", tg.wh("甲", "己"));
		assertEquals("土", tg.wh("己", "甲"));
		assertEquals("火", tg.wh("癸", "戊"));
		// A failed combination gives the text "NULL", while tgyy below gives a real null for a
		// non-stem.
		assertEquals("NULL", tg.wh("甲", "甲"));
		assertEquals("NULL", tg.wh("甲", "乙"));
		// numbering 1..10 both ways
		assertEquals("甲", tg.ystg(1));
		assertEquals("癸", tg.ystg(10));
		// Outside 1..10 ystg gives an empty string, and a name that is not a stem gives 0.
		assertEquals("", tg.ystg(11));
		assertEquals(7, tg.ystg("庚"));
		assertEquals(0, tg.ystg("子"));
		// 阴阳
		assertEquals("阳", tg.tgyy("壬"));
		assertEquals("阴", tg.tgyy("癸"));
		assertNull(tg.tgyy("子"));
	}
}
