import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.document.Field;

/**
 * How each database column is indexed: the field it is queried by, whether it is stored, how it is
 * indexed and its boost. Subclasses fill _map, keyed by column name.
 */
public class FieldConfig {
	public static class FCItem {
		public String queryfield;
		public Field.Store store;
		public Field.Index index;
		public float boost = 1.0f;
		/**
		 * "MT": stored and indexed as one untokenized term; "NO": indexed as one term without
		 * norms, not stored.
		 */
		public FCItem(String queryfield, String code) {
			this.queryfield = queryfield;
			if (code.equals("MT")) {
				store = Field.Store.YES;
				index = Field.Index.UN_TOKENIZED;
			} else {
				store = Field.Store.NO;
				index = Field.Index.NO_NORMS;
			}
		}
	}
	protected Map<String, FCItem> _map = new HashMap<String, FCItem>();
	public FCItem get(String column) {
		return _map.get(column);
	}
}
