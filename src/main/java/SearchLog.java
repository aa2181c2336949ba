import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Plain log lines on standard error: time, level, message.
 */
public class SearchLog {
	public static void log(String level, String message) {
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		System.err.println(now + " [" + level + "] " + message);
	}
}
