/*
 * Ice servant that answers user searches against a Lucene index whose directory comes from the
 * UserSearcher.Index.Dir property. parseQuery rejects queries whose clauses carry very short
 * values. search and searchex run the query sorted by score and then by ctime, and return one page
 * of hits. All searches share one IndexSearcher guarded by a read-write lock, so reload can swap
 * it.
 */
import Ice.Communicator;
import Ice.Current;
import Ice.Properties;

import Space.AMI_UserSearcher_search;
import Space.AMI_UserSearcher_searchex;
import Space.UserRawResult;
import Space.UserSearchResult;
import Space.UserSearchResultEx;
import Space._UserSearcherDisp;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;

public class UserSearcherI extends _UserSearcherDisp implements Runnable {

	private String _idxdir = null;
	private IndexSearcher _searcher = null;
	private Analyzer _analyzer = null;
	private Sort _sort = null;
	// Searches hold the read lock; reload holds the write lock to close and swap the searcher.
	private final ReadWriteLock _lock = new ReentrantReadWriteLock();

	/**
	 * Any setup failure is logged and rethrown as an Exception with an empty message, so the
	 * server's run fails before the adapter is activated.
	 */
	public UserSearcherI(Communicator comm) throws Exception {
		Properties ps = comm.getProperties();
		try {
			_idxdir = ps.getProperty("UserSearcher.Index.Dir");
			_searcher = new IndexSearcher(_idxdir);
			// Lucene 2.9 leaves the hits' scores unset under a Sort unless told to keep them.
			_searcher.setDefaultFieldSortScoring(true, false);
			_analyzer = new MultiFieldAnalyzer(new UserFieldConfig());
			// Hits are ordered by relevance first; ties are broken by ctime, compared as strings
			// in descending order.
			SortField[] sortfields = { SortField.FIELD_SCORE,
					new SortField("ctime", SortField.STRING, true) };
			_sort = new Sort(sortfields);
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
			throw new Exception("");
		}
		new Thread(this).start();
	}

	@Override
	public void run() {
		while (true) {
			int sleep_second = 60;
			try {
				Thread.sleep(sleep_second * 1000);
			} catch (InterruptedException e) {
			}
		}
	}

	// 重载索引
	public boolean reload() {
		// Opens the new searcher before closing the old one, so a failed open leaves the old index
		// in service; the old one is closed once no search is using it.
		try {
			_searcher.getIndexReader();
			IndexSearcher searcher = new IndexSearcher(_idxdir);
			if (searcher == null) {
				return false;
			}
			// The new searcher gets the same score setting as in the constructor, so hits sorted
			// by _sort keep their scores.
			searcher.setDefaultFieldSortScoring(true, false);
			_lock.writeLock().lock();
			try {
				_searcher.close();
				_searcher = searcher;
			} finally {
				_lock.writeLock().unlock();
			}
			return true;
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns the parsed query, or null if parsing fails or a clause is too short. It scans the
	 * query's string form after dropping its first character, the leading + of a required clause,
	 * one field:value segment per plus sign. The last segment is rejected when at most one
	 * character follows its colon. An earlier segment is rejected when its trimmed value has three
	 * characters or fewer. Fields named gender or containing .star are exempt. Example:
	 * +username:wang +roleid:3 passes wang but is rejected on roleid:3.
	 */
	private Query parseQuery(String querystring) {
		Query query = null;
		boolean flag = true;
		try {
			QueryParser parser = new QueryParser("content", _analyzer);
			query = parser.parse(querystring);
			String str = query.toString().substring(1);
			int pos = -1, pos1 = -1, len = 0;
			String tmp = "";
			while (str.indexOf(":") != -1) {
				len = str.length();
				pos = str.indexOf(":");
				pos1 = str.indexOf("+");
				if (pos1 == -1 && (len - pos) <= 2) {
					String f = str.substring(0, pos);
					if (!(f.trim().equals("gender") || f.indexOf(".star") != -1)) {
						SearchLog.log(
								"TRACE",
								String.format(
										"one word query:%s forbidden 1, pos=%d, pos1=%d f=%s len=%d!",
										query.toString(), pos, pos1, f, len));
						flag = false;
						break;
					}
				}
				if (pos1 == -1)
					break;
				tmp = str.substring(pos + 1, pos1);
				if (tmp.trim().length() <= 3) {
					String f = str.substring(0, pos);
					if (!(f.trim().equals("gender") || f.indexOf(".star") != -1)) {
						SearchLog.log(
								"TRACE",
								String.format(
										"one word query:%s forbidden 2, pos=%d, pos1=%d len=%d f=%s tmplen=%d!",
										query.toString(), pos, pos1, len, f,
										tmp.length()));
						flag = false;
						break;
					}
				}
				str = str.substring(pos1 + 1);
			}
		} catch (Exception e) {
		}
		if (flag) {
			return query;
		} else {
			return null;
		}
	}

	/**
	 * 异步数据搜索
	 * 
	 * */
	public void search_async(AMI_UserSearcher_search __cb, String query,
			int start, int num, Current current) throws InterruptedException {
		// The search runs on the dispatch thread before answering; a failed search still answers
		// with a result object.
		UserSearchResult ret = this.search(query, start, num, current);
		__cb.ice_response(ret);
	}

	public void searchex_async(AMI_UserSearcher_searchex __cb, String query,
			int start, int num, Current current) throws InterruptedException {
		UserSearchResultEx ret = this.searchex(query, start, num, current);
		__cb.ice_response(ret);
	}

	/**
	 * 返回grade信息
	 */
	@Override
	public UserSearchResultEx searchex(String querystring, int start, int num,
			Current current) {
		UserSearchResultEx result = new UserSearchResultEx();
		Query query = null;
		// The read lock covers the search and the loading of each hit's document, so reload cannot
		// close the searcher mid-use; many searches may hold it at once.
		_lock.readLock().lock();
		try {
			// parse ql
			query = parseQuery(querystring);
			// A rejected query reports zero hits, not an error.
			if (query == null) {
				result.total = 0;
			} else {
				Hits hits = _searcher.search(query, _sort);
				result.total = hits.length();
				// build result
				int end = start + num;
				if (end > result.total)
					end = result.total;
				if (start < end) {
					result.ret = new UserRawResult[end - start];
					for (int i = start; i < end; i++) {
						Document doc = hits.doc(i);
						String ridstr = doc.get("rid");
						result.ret[i - start] = new UserRawResult();
						result.ret[i - start].rid = Integer.parseInt(ridstr);
						// Scores are scaled by 1000 and truncated, so 0.8734 becomes 873.
						result.ret[i - start].score = (int) (hits.score(i) * 1000);

					}
				}
			}
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
		} finally {
			_lock.readLock().unlock();
		}
		return result;
	}

	@Override
	public UserSearchResult search(String querystring, int start, int num,
			Current current) {
		UserSearchResult result = new UserSearchResult();
		Query query = null;
		_lock.readLock().lock();
		try {
			// parse ql
			query = parseQuery(querystring);
			if (query == null) {
				result.total = 0;
			} else {
				Hits hits = _searcher.search(query, _sort);
				result.total = hits.length();
				// build result
				int end = start + num;
				if (end > result.total)
					end = result.total;
				// Same paging as searchex, but returns only rids; when the page is empty, rids
				// stays unset and only total is filled.
				if (start < end) {
					int[] rids = new int[end - start];
					for (int i = start; i < end; i++) {
						Document doc = hits.doc(i);
						String ridstr = doc.get("rid");
						rids[i - start] = Integer.parseInt(ridstr);
					}
					result.rids = rids;
				}
			}
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
		} finally {
			_lock.readLock().unlock();
		}
		return result;
	}
}
