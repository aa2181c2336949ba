/*
 * Command-line check of a running search server. It joins the words after the endpoint into one
 * query and prints up to 20 hits of a plain search, then of a scored search as rid/score pairs.
 * Last, it asks the control object at the same endpoint to reload. The communicator is destroyed
 * in finally, even when a call throws.
 */
import Space.UserRawResult;
import Space.UserSearchResult;
import Space.UserSearchResultEx;
import Space.UserSearcherCtrlPrx;
import Space.UserSearcherCtrlPrxHelper;
import Space.UserSearcherPrx;
import Space.UserSearcherPrxHelper;

/**
 * Example client of UserSearchServer: searches, searches with scores, then reloads the index.
 * usage: SearchClient "<endpoint>" query...
 */
public class SearchClient {
	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: SearchClient \"tcp -h localhost -p 10010\" query...");
			System.exit(1);
		}
		String query = String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length));
		Ice.Communicator ic = Ice.Util.initialize();
		try {
			// Object identity, a colon and the endpoint string together make the proxy text.
			UserSearcherPrx searcher = UserSearcherPrxHelper.checkedCast(ic.stringToProxy("UserSearcher:" + args[0]));
			UserSearchResult r = searcher.search(query, 0, 20);
			System.out.println("search: total=" + r.total + " rids=" + java.util.Arrays.toString(r.rids));
			UserSearchResultEx ex = searcher.searchex(query, 0, 20);
			System.out.print("searchex: total=" + ex.total);
			for (UserRawResult h : ex.ret) {
				System.out.print(" " + h.rid + "/" + h.score);
			}
			System.out.println();
			UserSearcherCtrlPrx ctrl = UserSearcherCtrlPrxHelper.checkedCast(ic.stringToProxy("UserSearcherCtrl:" + args[0]));
			System.out.println("reload: " + ctrl.reload());
		} finally {
			ic.destroy();
		}
	}
}
