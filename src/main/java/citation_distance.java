/*
 * Reads a comma-separated list of citing and cited node numbers into a directed graph, printing
 * progress every 1000 lines and then a count of nodes per out-degree. It then reads
 * space-separated node pairs from a second file and writes each pair's shortest hop distance,
 * following edge direction, to a third file.
 */
import edu.uci.ics.jung.algorithms.shortestpath.UnweightedShortestPath;
import edu.uci.ics.jung.graph.DirectedSparseGraph;
import edu.uci.ics.jung.graph.Graph;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;

public class citation_distance {

	public static void main(String[] args) throws IOException {
		String line;
		Graph<Integer, String> g = new DirectedSparseGraph<>();
		int count = 0;
		try (BufferedReader br = new BufferedReader(new FileReader(args[0]))) {
			while ((line = br.readLine()) != null) {
				String[] splitS = line.split(",");
				Integer node1 = Integer.parseInt(splitS[0]);
				Integer node2 = Integer.parseInt(splitS[1]);
				// The edge name is the "from,to" text, so it is unique per ordered pair of nodes.
				g.addEdge(node1.toString() + "," + node2.toString(), node1, node2);
				count++;
				if (count % 1000 == 0) {
					System.out.println(count);
				}
			}
		}
		System.out.println(count);
		System.out.println("Made the graph");
		
		System.out.println(g.getEdgeCount());
		System.out.print(getDegrees(g));

		try (BufferedReader candidate_reader = new BufferedReader(new FileReader(args[1]));
				BufferedWriter bw = new BufferedWriter(new FileWriter(args[2]))) {
			UnweightedShortestPath<Integer, String> sp = new UnweightedShortestPath<>(g);

			while ((line = candidate_reader.readLine()) != null) {
				String[] splitS = line.split(" ");
				Integer node1 = Integer.parseInt(splitS[0]);
				Integer node2 = Integer.parseInt(splitS[1]);
				// Unreachable pairs get a null distance, which prints as "null".
				System.out.println(node1 + " " + node2 + " " + sp.getDistance(node1, node2));
				bw.write(node1 + " " + node2 + " " + sp.getDistance(node1, node2) + "\n");
			}
		}

		System.out.println("done");
	}

	// Builds one "degree,count" line for every out-degree from 0 up to the largest one found.
	private static String getDegrees(Graph<Integer, String> g) {
		String answer = "";
		// Null marks a degree not yet seen, and every out-degree must stay below 40000.
		Integer[] degree = new Integer[40000];
		int max = 0;
		Collection<Integer> nodes = g.getVertices();
		for (Integer n : nodes) {
			int outDegree = g.outDegree(n);
			if (degree[outDegree] == null) {
				degree[outDegree] = 0;
			}
			degree[outDegree] = degree[outDegree] + 1;
			if (max < outDegree) {
				max = outDegree;
			}
		}
		// Gaps are filled with zero, so out-degrees 0 and 2 give the lines "0,1", "1,0" and "2,1".
		for (int i = 0; i <= max; i++) {
			if (degree[i] == null) {
				degree[i] = 0;
			}
			answer = answer + i + "," + degree[i] + "\n";
		}
		return answer;
	}

}
