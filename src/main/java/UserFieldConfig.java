/*
 * Field configuration for user rows: the constructor registers one FCItem for each column that
 * get_info_fields lists. The indexer skips columns without an entry, so a column added to that SQL
 * list needs an entry here to be indexed.
 */
import java.util.HashMap;
import java.util.Map;

public class UserFieldConfig extends FieldConfig {
	private Map<String, Integer> _priv = new HashMap<String, Integer>();
	public int check_privacy(String field, int [] privacy) {
		return 0;
	}
	public String get_info_fields() {
		return "uid, schoolid, departmentrootid, departmentid, roleid, ctime, stno, username";
	}
	public String get_moreinfo_fields() {
		return "";
	}
	public UserFieldConfig() {
		_map.put("uid",new FCItem("uid","MT"));
		_map.put("schoolid",new FCItem("schoolid","NO"));
		_map.put("departmentrootid",new FCItem("departmentrootid","NO"));
		_map.put("departmentid",new FCItem("departmentid","NO"));
		_map.put("roleid",new FCItem("roleid","NO"));
		_map.put("ctime",new FCItem("ctime","MT"));
		_map.put("stno",new FCItem("stno","MT"));
		_map.put("username",new FCItem("username","MT"));
	}
}
