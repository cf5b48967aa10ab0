/*
 * Runs CTGCDZMAP.main with System.out captured and looks for the hidden stems of 寅 in the output.
 */
package cn.tordario.edu.Psychology.iching.hashmappk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CTGCDZMAPTest {

	@Test
	void mainPrintsHiddenStems() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			CTGCDZMAP.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// The check uses contains, not equals, so the rest of the output may vary; the expected
		// text is in Java's map and list toString form.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("{寅=[甲, 丙, 戊]}"), out.toString(StandardCharsets.UTF_8));
	}
}
