/*
 * Command-line query tool for an index built by Indexer. It parses the query with the same field
 * config and analyzer used for indexing, then prints the rid of up to the first 20 hits, the hit
 * count and the parsed query.
 */
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Sort;

public class Searcher
{
    public static void main(String[] args)
    {
        if (args.length < 2) {
            System.err.println("usage: Searcher idxdir querystring");
            System.exit(1);
        }
        String idxdir = args[0];
        String querystring = args[1];
        // Words after the query are appended with single spaces, so an unquoted multi-word query
        // arrives as one string.
        for ( int i = 2; i < args.length; i++ ) {
            querystring += " " + args[i];
        }
        try {
            IndexSearcher searcher = new IndexSearcher(idxdir);
    		Analyzer analyzer = new MultiFieldAnalyzer(new UserFieldConfig());
    		QueryParser parser = new QueryParser("content", analyzer);
            Query query = parser.parse(querystring);
            // The true flag reverses the sort, putting the largest ctime values first.
            Sort sort = new Sort("ctime",true);
            Hits hits = searcher.search(query, sort);
            int total = hits.length();
            // build result
            int end = 20;
            if( end > total ) end = total;
            for ( int i = 0; i < end; i++ ) {
                Document doc = hits.doc(i);
                String ridstr = doc.get("rid");
                System.out.println("rid=" + ridstr);
            }
            System.out.println("total=" + total);
			System.out.println("query=" + query.toString() );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
