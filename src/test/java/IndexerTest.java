/*
 * Runs the Indexer and Searcher programs in their own JVMs and checks what they produce. Once per
 * class, the DBProxy server is started and a full index is built into a temporary folder. The
 * tests then read it back document by document with Lucene. One test reruns Indexer on that shared
 * index, so each check on it must hold after one run or two.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Indexer against the DBProxy stand-in, and Searcher on what it built.
 */
public class IndexerTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static String all;

	@BeforeClass
	public static void indexAll() throws Exception {
		Procs.startDBProxy();
		all = Procs.index(tmp.getRoot());
	}

	/**
	 * maxDoc also counts deleted slots, so each is checked with isDeleted and skipped; documents a
	 * rerun replaces therefore don't count twice.
	 */
	private static List<Document> docs(String idx) throws Exception {
		IndexReader reader = IndexReader.open(idx);
		List<Document> docs = new ArrayList<Document>();
		for (int i = 0; i < reader.maxDoc(); i++) {
			if (!reader.isDeleted(i)) {
				docs.add(reader.document(i));
			}
		}
		reader.close();
		return docs;
	}

	private static List<String> rids(String idx) throws Exception {
		List<String> rids = new ArrayList<String>();
		for (Document d : docs(idx)) {
			rids.add(d.get("rid"));
		}
		// Sorted as strings, which matches numeric order here since every rid is a single digit.
		Collections.sort(rids);
		return rids;
	}

	@Test
	public void indexesEveryRowOfBothShards() throws Exception {
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), rids(all));
	}

	@Test
	public void rerunReplacesDocuments() throws Exception {
		Procs.run("Indexer", all);
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), rids(all));
	}

	@Test
	public void takesOnlyRowsWithALaterCtime() throws Exception {
		// A fresh folder, so the ctime filter is checked apart from the shared full index.
		assertEquals(Arrays.asList("4", "6", "7", "8"), rids(Procs.index(tmp.getRoot(), "20120101000000")));
	}

	@Test
	public void blankValueAddsNoField() throws Exception {
		for (Document d : docs(all)) {
			if (d.get("rid").equals("5")) {
				assertNull(d.get("username"));
			} else {
				assertTrue(d.get("username").length() > 0);
			}
		}
	}

	@Test
	public void searcherPrintsNewestCtimeFirst() throws Exception {
		assertEquals("rid=8\nrid=7\nrid=4\nrid=3\nrid=1\ntotal=5\nquery=schoolid:1001\n",
				Procs.run("Searcher", all, "schoolid:1001"));
		// A query with no hits still prints the total and query lines.
		assertEquals("total=0\nquery=username:nobody\n", Procs.run("Searcher", all, "username:nobody"));
	}

	@Test
	public void usageWithoutArguments() throws Exception {
		assertEquals("usage: Indexer idxdir [start_mtime]\n", Procs.run("Indexer"));
		assertEquals("usage: Searcher idxdir querystring\n", Procs.run("Searcher"));
		assertEquals("Usage: UserSearchServer <config>\n", Procs.run("UserSearchServer"));
	}
}
