/*
 * Builds or refreshes a Lucene index of user rows read through an Ice DBProxy service. main takes
 * the index directory and an optional start time. updateIndex opens an IndexWriter, connects to
 * the proxy and pages through every s_user_allrole shard. Each row becomes a Document through
 * _fill_doc and is written with updateDocument keyed on rid, so a rerun replaces documents instead
 * of duplicating them. One UserFieldConfig decides which columns become fields and also feeds the
 * analyzer.
 */
import Ice.Communicator;
import Ice.ObjectPrx;
import Ice.Util;

import Space.DBProxyPrx;
import Space.DBProxyPrxHelper;
import Space.QResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;

public class Indexer {
	private String _idxdir = null;
	private UserFieldConfig _fcfg = new UserFieldConfig();
	/**
	 * Declared after _fcfg so the config already exists when the analyzer is built; one instance
	 * drives both field mapping and analysis.
	 */
	private Analyzer _analyzer = new MultiFieldAnalyzer (_fcfg);
	public Indexer(String idxdir) {
		_idxdir = idxdir;
	}
	public int updateIndex(Date start_datetime) {
		return updateIndex(start_datetime, _idxdir);
	}
	/**
	 * Fills the trailing columns of rows already widened by mergeSQLResult, matching on the
	 * integer rid in column 0. The fields and row width of resa are kept. Each matched resb row
	 * has its non-id columns copied to offset rowLength - bLength + 1: for a 5-column row and a
	 * resb row [rid,p,q], the offset is 3, so p and q land in columns 3 and 4. Rows of resb whose
	 * rid is absent from resa are dropped.
	 */
	private static QResult mergeSQLResultData(QResult resa, QResult resb) {
		Map<Integer, Integer> indexmap = new HashMap<Integer, Integer>();
		int rid = 0;
		int alen = resa.rows.length;
		for ( int i = 0; i < alen; i++ ) {
			rid = Integer.parseInt(resa.rows[i][0]);
			indexmap.put(rid,i);
		}
		String[][] rows = new String[resa.rows.length][resa.fields.length];
		int arowsnum = resa.rows.length;
		int browsnum = resb.rows.length;
		for ( int i = 0; i < arowsnum; i++ ) {
			System.arraycopy(resa.rows[i],0,rows[i],0,resa.rows[i].length);
		}
		int index = 0;
		for ( int i = 0; i < browsnum; i++ ){
			rid = Integer.parseInt(resb.rows[i][0]);
			if ( indexmap.get(rid) != null) {
				int indexa = indexmap.get(rid);
				System.arraycopy(resb.rows[i],1,rows[indexa],resa.rows[index].length-resb.rows[i].length+1,resb.rows[i].length-1);
				index++;
			}			
		}
		return new QResult(resa.affectedRowNumber, 0, resa.fields, rows);
	}
	/**
	 * Joins on the integer rid in column 0; for example, [rid,x,y] and [rid,p,q] give
	 * [rid,x,y,p,q]. Row count and order follow resa, and resa rows with no match keep null in the
	 * added columns. If a rid repeats in resa, the map keeps its last row index.
	 */
	private static QResult mergeSQLResult(QResult resa, QResult resb) {
		/**
		 * merge sqlresult a(b):<<id filed1 field2 ... fieldn>>
		 * into c:(same id)
		 * <<id field1 field2 ... fieldn fieldn+1 fieldn+2 ... fieldm>>
		 */
		Map<Integer, Integer> indexmap = new HashMap<Integer, Integer>();
		int rid = 0;
		int alen = resa.rows.length;
		for ( int i = 0; i < alen; i++ ) {
			rid = Integer.parseInt(resa.rows[i][0]);
			indexmap.put(rid,i);
		}
		int aflen = resa.fields.length;
		int bflen = resb.fields.length;
		int fieldNumber = aflen+bflen-1;
		String[] fields = new String[fieldNumber];
		System.arraycopy(resa.fields,0,fields,0,aflen);
		System.arraycopy(resb.fields,1,fields,aflen,bflen-1);
		String[][] rows = new String[resa.rows.length][aflen+bflen-1];
		int arowsnum = resa.rows.length;
		int browsnum = resb.rows.length;
		for ( int i = 0; i < arowsnum; i++ ) {
			System.arraycopy(resa.rows[i],0,rows[i],0,resa.rows[i].length);
		}
		int index = 0;
		for ( int i = 0; i < browsnum; i++ ){
			rid = Integer.parseInt(resb.rows[i][0]);
			if ( indexmap.get(rid) != null) {
				int indexa = indexmap.get(rid);
				System.arraycopy(resb.rows[i],1,rows[indexa],resa.rows[index].length,resb.rows[i].length-1);
				index++;
			}			
		}
		return new QResult(resa.affectedRowNumber, 0, fields, rows);
	}	
	/**
	 * Pages through each s_user_allrole shard in ascending rid order, 500 rows at a time, keeping
	 * only rows with ctime after start_mtime, and returns the number of documents written. Each
	 * page asks for rids above the last one seen: a page ending at rid 500 is followed by
	 * rid>'500'. A shard is done when a query returns no rows. Shard numbers passed to sQuery run
	 * from 1, while tno counts from 0.
	 */
	private int _updateIndexInfoFirst(DBProxyPrx dbagent, String start_mtime, IndexWriter writer) throws Exception {
		/**
		 *step 1: get rid from s_user_allrole order by rid 
		 */
		String info_fields = _fcfg.get_info_fields();
		String sql_template = "select rid," + info_fields + " from s_user_allrole where rid>'%d' and ctime>'" + start_mtime + "' order by rid limit 500";
		int infoTableNumber = dbagent.tableNumber("s_user_allrole");
		int rid = 0;
		//取每张表
		int total = 0;
		for ( int tno = 0; tno<infoTableNumber; tno++) {
			int start_rid = 0;
			//每次取500条
			while(true) {
				String sql = String.format(sql_template, start_rid);
				System.out.println(sql+"\n");
				QResult res = dbagent.sQuery("s_user_allrole", tno+1, sql);
				int len = res.rows.length;
				if (len < 1 ) break;
				for (int r = 0; r < len; r++) {
					Document doc = new Document();
					rid = _fill_doc(_fcfg, res, r, doc);
					if( total % 1000 == 0 ) {
						System.err.println("total: " + total + " rid=" + rid + " tablenum:"+tno);
					}
					Term term = new Term("rid",Integer.toString(rid));
					// Deletes any document whose untokenized rid field equals this term before
					// adding, so each rid appears once.
					writer.updateDocument(term,doc);
					total++;
					start_rid = rid;
				}
			}
		}
		return total;
	}
	/**
	 * Indexes users whose s_user_moreinfo row has mtime at or after start_mtime, pulling their
	 * s_user_info columns from the matching shard. Each page of up to 400 rids is bucketed by rid
	 * % infoTableNumber. One IN query is sent per non-empty bucket, and the results are joined
	 * onto the moreinfo rows before indexing.
	 */
	private void _updateIndexMoreFirst(DBProxyPrx dbagent, String start_mtime, IndexWriter writer) throws Exception {
		/**
		 *step 1: get rid from s_user_moreinfo order by rid 
		 */
		String moreinfo_fields = _fcfg.get_moreinfo_fields();
		String info_fields = _fcfg.get_info_fields();
		String sql_more_template = "select rid," + moreinfo_fields + " from s_user_moreinfo where rid>'%d' and mtime>='" + start_mtime + "'  order by rid limit 400";
		String sql_template = "select rid," + info_fields + ",privacy1,privacy2,privacy3, privacy4 from s_user_info where rid in (%s) order by rid limit 400"; 
		int rid = 0;
		int tableNumber = dbagent.tableNumber("s_user_moreinfo");
		int infoTableNumber = dbagent.tableNumber("s_user_info");
		List [] ridlist = new ArrayList[infoTableNumber];
		for ( int i=0; i<infoTableNumber; i++) {
			ridlist[i] = new ArrayList<Integer>();
		}
		//取每张表
		int total = 0;
		for ( int tno = 0; tno<tableNumber; tno++) {
			int start_rid = 0;
			//每次取400条
			while(true) {
				String moresql = String.format(sql_more_template, start_rid);
				QResult resmore = dbagent.sQuery("s_user_moreinfo", tno+1, moresql);
				for (int i = 0; i< infoTableNumber; i++) {
					ridlist[i].clear();
				}
				int morelen = resmore.rows.length;
				if (morelen < 1 ) break;
				for ( int r = 0; r < morelen; r++) {
					rid = Integer.parseInt(resmore.rows[r][0]);
					ridlist[rid%infoTableNumber].add(rid);
				}				    
				QResult res = resmore;
				boolean flag = false;
				for ( int i=0; i< infoTableNumber; i++) {
					if ( ridlist[i].size() > 0){
						String ridstr = combine(ridlist[i]);
						String sql = String.format(sql_template, ridstr);
						// Bucket 0 maps to the last shard and bucket i to shard i: with 4 shards,
						// rid 9 goes to shard 1 and rid 8 to shard 4.
						int info_tno = 0;
						if( i == 0) {
							info_tno = infoTableNumber;
						}else {
							info_tno = i;
						}
						QResult resinfo = dbagent.sQuery("s_user_info", info_tno, sql);
						if( resinfo.rows.length < 1) {
							System.out.println("wrong data"+resinfo.rows.length);
							continue;
						}else {
							// The first non-empty result appends the info columns; later buckets
							// only fill those columns for their own rids, so every bucket must
							// return the same column layout.
							if (flag == false) {
								res = mergeSQLResult(res, resinfo);
								flag = true;
							} else {
								res = mergeSQLResultData(res, resinfo);
							}
						}
					}
				}
				for (int r = 0; r < res.rows.length; r++) {
					Document doc = new Document();
					rid = _fill_doc(_fcfg, res, r, doc);
					if( total % 1000 == 0 ) {
						System.err.println("total-2 " + total + " rid=" + rid + " from "+tno);
					}
					Term term = new Term("rid",Integer.toString(rid));
					writer.updateDocument(term,doc);
					total++;
					start_rid = rid;
				}
			}
		}
	}
	/**
	 * Joins the rids with commas for an IN list: [3, 7, 11] gives 3,7,11.
	 */
	private String combine(List<Integer> rids) {
		StringBuffer ridstr = new StringBuffer();
		int len = rids.size();
		for (int i = 0; i < len; i++) {
			int rid = rids.get(i);
			if (i != len-1) {
				ridstr.append(rid);
				ridstr.append(",");
			}else {
				ridstr.append(rid);
			}
		}
		return ridstr.toString();
	}
	/**
	 * Indexes rows changed after start_datetime into idxdir. Failures are logged and not rethrown;
	 * the writer and the communicator are closed in every case.
	 */
	public int updateIndex(Date start_datetime, String idxdir) {
		IndexWriter writer = null;
		Communicator ic = null;
		int total = 0;
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String start_mtime = df.format(start_datetime);
			// writer to create or add index.
			writer = new IndexWriter(idxdir, _analyzer);
			// A large buffer and merge factor make Lucene flush and merge rarely during the bulk
			// load; optimize merges the segments once at the end.
			writer.setMaxBufferedDocs(100000);
			writer.setMergeFactor(100);
			ic = Util.initialize(new String[0]);
			ObjectPrx base = ic.stringToProxy("DBProxy:tcp -p 10000");
			if (base == null) {
				throw new RuntimeException("Cannot create proxy");
			}
			// checkedCast asks the remote object whether it is a DBProxy and yields null if it is
			// not; that null becomes an exception so the finally block still cleans up.
			DBProxyPrx dbagent = DBProxyPrxHelper.checkedCast(base);
			if (dbagent == null) {
				throw new RuntimeException("Invalid proxy");
			}
			// If this pass throws, total stays 0 even though some documents may already be in the
			// writer, and optimize is skipped.
			total = _updateIndexInfoFirst(dbagent, start_mtime, writer);
			writer.optimize();
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
		} finally {
			if (ic != null) {
				ic.destroy();
			}
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return total;
	}
	/**
	 * Converts row r of res into doc and returns its rid. The rid is always added as a stored,
	 * untokenized field so updateDocument can match it exactly. Every other column, column 0
	 * included, is added only when its trimmed value is non-empty and the config has an entry for
	 * its name; the field takes the entry's query field name.
	 */
	private static int _fill_doc(UserFieldConfig fcfg, QResult res, int r, Document doc) {
		assert(res.fields[0].equals("rid"));
		String[] fields = res.fields;
		String[] row = res.rows[r];
		String ridstr = row[0];
		int rid = Integer.parseInt(ridstr);
		doc.add(new Field("rid",ridstr,Field.Store.YES,Field.Index.UN_TOKENIZED));
		for (int i = 0; i < fields.length; i++) {
			String s = row[i].trim();
			if (s.isEmpty()) { continue; }
			String f = fields[i];
			FieldConfig.FCItem fc = fcfg.get(f);
			if ( fc == null ) {
				continue;
			}
			Field field = new Field(fc.queryfield,s,fc.store,fc.index);
			// A boost strictly between 0.99 and 1.01 counts as the default and is not set: 1.0 is
			// skipped, 1.5 is applied.
			if ( fc.boost <= 0.99 || fc.boost >= 1.01 ) {
				field.setBoost(fc.boost);
			}
			doc.add(field);
			// The year field takes the first four characters, such as the yyyy of a yyyy-MM-dd
			// value; a value shorter than four characters throws.
			if ( f.equals("birthday") ) {
				// add year field.
				field = new Field(fc.queryfield + ".year",s.substring(0,4), fc.store, fc.index );
				if ( fc.boost <= 0.99 || fc.boost >= 1.01 ) {
					field.setBoost(fc.boost);
				}
				doc.add(field);
			}
			System.out.print(f + ":" + s + ",");
		}
		System.out.println(" add row rid:" + rid);
		return rid;
	}
	public static void main(String[] args)
	{
		try {
			if (args.length < 1) {
				System.err.println("usage: Indexer idxdir [start_mtime]");
				System.exit(1);
			}
			String idxdir = args[0];
			// Without a start time the epoch is used, so every row with a later ctime qualifies;
			// the optional argument uses the compact yyyyMMddHHmmss form.
			Date start_mtime = new Date(0);
			if( args.length > 1) {
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
				start_mtime = df.parse(args[1]);
			}
			Indexer indexer = new Indexer(idxdir);
			indexer.updateIndex(start_mtime);
		} catch(Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
		}
		// The exit status is 0 even when parsing or indexing failed, since those errors are only
		// logged.
		System.exit(0);
	}
}
