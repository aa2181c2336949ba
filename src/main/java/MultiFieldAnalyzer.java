import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.KeywordAnalyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.util.Version;

/**
 * Keeps the whole value as one term for the fields the config lists, which are all indexed as one
 * term, so a query term equals the indexed term; any other field is analyzed by StandardAnalyzer.
 */
public class MultiFieldAnalyzer extends Analyzer {
	private FieldConfig _fcfg;
	private Analyzer _keyword = new KeywordAnalyzer();
	private Analyzer _standard = new StandardAnalyzer(Version.LUCENE_29);
	public MultiFieldAnalyzer(FieldConfig fcfg) {
		_fcfg = fcfg;
	}
	public TokenStream tokenStream(String field, Reader reader) {
		if (_fcfg.get(field) != null) {
			return _keyword.tokenStream(field, reader);
		}
		return _standard.tokenStream(field, reader);
	}
}
