/*
 * Starts the DBProxy server, indexes the later rows into a temporary folder and serves that index
 * from a UserSearchServer on port 10011. Tests then call it through a shared communicator and
 * UserSearcher proxy. The shared server's index files are never rewritten, so its school 1001
 * total stays 3 for every test, reloads included.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Space.AMI_UserSearcher_search;
import Space.Callback_UserSearcher_search;
import Space.UserRawResult;
import Space.UserSearchResult;
import Space.UserSearchResultEx;
import Space.UserSearcherCtrlPrx;
import Space.UserSearcherCtrlPrxHelper;
import Space.UserSearcherPrx;
import Space.UserSearcherPrxHelper;

/**
 * A running UserSearchServer, called through the client helpers, over an index of the rows with a
 * ctime after 2012 (rids 4, 6, 7, 8; school 1001 holds 4, 7 and 8).
 */
public class UserSearchServerTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static Ice.Communicator ic;
	private static Process server;
	private static UserSearcherPrx searcher;

	private static String indexAfter2012() throws Exception {
		return Procs.index(tmp.getRoot(), "20120101000000");
	}

	private static Process startServer(int port, String idx) throws Exception {
		File config = tmp.newFile();
		// Four server threads let the three searching threads and the reload calls of the
		// concurrency test be served at once.
		Files.writeString(config.toPath(), "UserSearcherAdapter.Endpoints=tcp -h localhost -p " + port
				+ "\nUserSearcher.Index.Dir=" + idx + "\nIce.ThreadPool.Server.Size=4\n");
		// Returns only once the port accepts connections, so the proxies built next can reach the
		// server.
		return Procs.start(port, "UserSearchServer", config.getPath());
	}

	@BeforeClass
	public static void start() throws Exception {
		Procs.startDBProxy();
		server = startServer(10011, indexAfter2012());
		ic = Ice.Util.initialize();
		searcher = UserSearcherPrxHelper.checkedCast(ic.stringToProxy("UserSearcher:tcp -h localhost -p 10011"));
	}

	@AfterClass
	public static void stop() {
		ic.destroy();
		server.destroy();
	}

	@Test
	public void searchPagesByScoreThenNewestCtime() {
		UserSearchResult r = searcher.search("schoolid:1001", 0, 2);
		assertEquals(3, r.total);
		assertArrayEquals(new int[] { 8, 7 }, r.rids);
		// Offset 2 with limit 2 leaves only the third of the three hits.
		assertArrayEquals(new int[] { 4 }, searcher.search("schoolid:1001", 2, 2).rids);
		// rid 4 matches both terms, so it scores above the newer rows.
		assertArrayEquals(new int[] { 4, 8, 7 }, searcher.search("schoolid:1001 stno:20120004", 0, 10).rids);
	}

	@Test
	public void searchexGivesScoresTimesThousand() {
		UserSearchResultEx r = searcher.searchex("schoolid:1001", 0, 2);
		assertEquals(3, r.total);
		// One term in three of four documents: idf 1 + ln(4 / 4) = 1, so each score is 1.
		assertArrayEquals(new UserRawResult[] { new UserRawResult(8, 1000), new UserRawResult(7, 1000) }, r.ret);
	}

	@Test
	public void parseQueryRejectsShortValues() {
		// With both terms required, the test expects the two-digit uid value to make the query
		// find nothing.
		assertEquals(0, searcher.search("+uid:12 +schoolid:1001", 0, 10).total);
		UserSearchResult last = searcher.search("uid:1", 0, 10);
		assertEquals(0, last.total);
		// No hits still yields an empty rids array, not null.
		assertEquals(0, last.rids.length);
		// A four-digit uid value is accepted: uid 5008 in school 1001 finds rid 8.
		assertArrayEquals(new int[] { 8 }, searcher.search("+uid:5008 +schoolid:1001", 0, 10).rids);
	}

	@Test
	public void asyncFormsGiveTheSyncResult() throws Exception {
		UserSearchResult sync = searcher.search("schoolid:1001", 0, 10);
		CompletableFuture<UserSearchResult> begin = new CompletableFuture<UserSearchResult>();
		searcher.begin_search("schoolid:1001", 0, 10, new Callback_UserSearcher_search() {
			public void response(UserSearchResult r) {
				begin.complete(r);
			}

			public void exception(Ice.LocalException ex) {
				begin.completeExceptionally(ex);
			}
		});
		CompletableFuture<UserSearchResult> ami = new CompletableFuture<UserSearchResult>();
		searcher.search_async(new AMI_UserSearcher_search() {
			public void ice_response(UserSearchResult r) {
				ami.complete(r);
			}

			public void ice_exception(Ice.LocalException ex) {
				ami.completeExceptionally(ex);
			}
		}, "schoolid:1001", 0, 10);
		// All three requests hit the same unchanged index, so the callback results must equal the
		// blocking one; the ten-second wait keeps a lost callback from hanging the test.
		assertEquals(sync, begin.get(10, TimeUnit.SECONDS));
		assertEquals(sync, ami.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void reloadFindsRowsIndexedSince() throws Exception {
		String idx = indexAfter2012();
		// A second server on its own index, so indexing and reloading here leave the shared server
		// untouched.
		Process other = startServer(10012, idx);
		try {
			String endpoint = ":tcp -h localhost -p 10012";
			UserSearcherPrx s = UserSearcherPrxHelper.checkedCast(ic.stringToProxy("UserSearcher" + endpoint));
			UserSearcherCtrlPrx ctrl = UserSearcherCtrlPrxHelper.checkedCast(ic.stringToProxy("UserSearcherCtrl" + endpoint));
			assertEquals(3, s.search("schoolid:1001", 0, 10).total);
			// Without a start time Indexer adds the earlier rows to this folder too, taking school
			// 1001 from 3 hits to 5; reload must return true and make the new count visible.
			Procs.run("Indexer", idx);
			assertTrue(ctrl.reload());
			assertEquals(5, s.search("schoolid:1001", 0, 10).total);
		} finally {
			other.destroy();
		}
	}

	@Test
	public void searchesDuringReloadKeepTheirResults() throws Exception {
		UserSearcherCtrlPrx ctrl = UserSearcherCtrlPrxHelper.checkedCast(ic.stringToProxy("UserSearcherCtrl:tcp -h localhost -p 10011"));
		ExecutorService pool = Executors.newFixedThreadPool(3);
		List<Future<Integer>> wrong = new ArrayList<Future<Integer>>();
		for (int t = 0; t < 3; t++) {
			// Each thread runs 500 searches and counts those whose total is not 3.
			wrong.add(pool.submit(() -> {
				int n = 0;
				for (int i = 0; i < 500; i++) {
					n += searcher.search("schoolid:1001", 0, 10).total == 3 ? 0 : 1;
				}
				return n;
			}));
		}
		// The reloads run on this thread while the searches are in flight; the index on disk
		// doesn't change, so every search should still see 3 hits.
		for (int i = 0; i < 100; i++) {
			assertTrue(ctrl.reload());
		}
		// shutdown lets the submitted work finish; get then waits for each thread's count, which
		// must be zero.
		pool.shutdown();
		for (Future<Integer> n : wrong) {
			assertEquals(0, n.get().intValue());
		}
	}
}
