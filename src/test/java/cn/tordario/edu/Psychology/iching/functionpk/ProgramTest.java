/*
 * Runs function.main with System.out captured and checks the printed chart, useful elements and
 * readings line by line.
 */
package cn.tordario.edu.Psychology.iching.functionpk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProgramTest {

	@Test
	void mainReadsChartThirtyTwo() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			function.main(new String[0]);
		} finally {
			// Restored in finally, so the console is set again for later tests even if main
			// throws.
			System.setOut(console);
		}
		List<String> lines = Arrays.asList(out.toString(StandardCharsets.UTF_8).split("\\R"));
		assertTrue(lines.contains("丁癸丁丙"), "stems row");
		// Only the start is fixed, since the branch row may carry more text after the four
		// branches.
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("丑卯未午")), "branches row");
		assertTrue(lines.containsAll(Arrays.asList("第一用神:水", "第二用神:土", "第三用神:金",
				"你的命局与运程配合极佳，好命配佳运。", "总体行运不错，但从30岁起有10年行运平平，需注意顺应时局变化。",
				"壬辛庚己戊丁丙乙", "寅丑子亥戌酉申未")), String.join("\n", lines));
	}
}
