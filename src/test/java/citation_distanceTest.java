/*
 * Runs citation_distance.main on temporary edge and pair files while capturing standard output,
 * then checks the distances file and the printed counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class citation_distanceTest {

	@Test
	public void writesDistancesAndPrintsDegrees() throws Exception {
		Path dir = Files.createTempDirectory("citation_distance");
		// The repeated 1,2 line gives five lines but four distinct edges.
		Path edges = Files.write(dir.resolve("edges.csv"), "1,2\n1,3\n1,4\n2,5\n1,2\n".getBytes());
		Path pairs = Files.write(dir.resolve("pairs.txt"), "1 5\n5 1\n3 3\n9 1\n".getBytes());
		Path out = dir.resolve("distances.txt");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(printed));
		try {
			citation_distance.main(new String[] { edges.toString(), pairs.toString(), out.toString() });
		} finally {
			// Restoring System.out in finally keeps later tests printing normally even if main
			// throws.
			System.setOut(console);
		}
		// 1 reaches 5 via 2 in two steps, while 5 cannot reach 1 and vertex 9 is absent, so both
		// give null.
		assertEquals("1 5 2\n5 1 null\n3 3 0\n9 1 null\n", new String(Files.readAllBytes(out)));
		// 5 lines, 4 edges, then out-degrees {0,0,0,1,3}, with no vertex of out-degree 2.
		assertTrue(printed.toString().startsWith("5\nMade the graph\n4\n0,3\n1,1\n2,0\n3,1\n"));
	}

}
