// Stand-in for the outside DBProxy service (a sharded MySQL proxy server), so that Indexer can run
// here. It serves the object DBProxy on the adapter DBProxyAdapter and runs each SQL it is sent on
// that shard's database through JDBC. Its config file sets DBProxy.Shards and, for each shard n
// numbered from 1, DBProxy.Shard.n, the shard's JDBC URL.
import Ice.Application;
import Ice.Current;
import Ice.ObjectAdapter;
import Ice.Properties;

import Space.QResult;
import Space._DBProxyDisp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DBProxyServer extends Application {
	/**
	 * One open connection a shard; every table is split over all of them.
	 */
	static class DBProxyI extends _DBProxyDisp {
		private Connection[] _shards;

		DBProxyI(Connection[] shards) {
			_shards = shards;
		}

		public int tableNumber(String table, Current current) {
			return _shards.length;
		}

		/**
		 * Rows come back as strings, SQL NULL as an empty string; a statement without a result
		 * set gives its update count as affectedRowNumber and no rows.
		 */
		public QResult sQuery(String table, int tno, String sql, Current current) {
			Connection conn = _shards[tno - 1];
			synchronized (conn) {
				try (Statement st = conn.createStatement()) {
					if (!st.execute(sql)) {
						return new QResult(st.getUpdateCount(), 0, new String[0], new String[0][]);
					}
					ResultSet rs = st.getResultSet();
					ResultSetMetaData md = rs.getMetaData();
					String[] fields = new String[md.getColumnCount()];
					for (int i = 0; i < fields.length; i++) {
						fields[i] = md.getColumnLabel(i + 1);
					}
					List<String[]> rows = new ArrayList<String[]>();
					while (rs.next()) {
						String[] row = new String[fields.length];
						for (int i = 0; i < fields.length; i++) {
							String v = rs.getString(i + 1);
							row[i] = v == null ? "" : v;
						}
						rows.add(row);
					}
					return new QResult(rows.size(), 0, fields, rows.toArray(new String[0][]));
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	public int run(String[] args) {
		Properties ps = communicator().getProperties();
		Connection[] shards = new Connection[ps.getPropertyAsInt("DBProxy.Shards")];
		try {
			for (int i = 0; i < shards.length; i++) {
				shards[i] = DriverManager.getConnection(ps.getProperty("DBProxy.Shard." + (i + 1)));
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return 1;
		}
		ObjectAdapter adapter = communicator().createObjectAdapter("DBProxyAdapter");
		adapter.add(new DBProxyI(shards), communicator().stringToIdentity("DBProxy"));
		adapter.activate();
		communicator().waitForShutdown();
		return 0;
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("Usage: DBProxyServer <config>");
			System.exit(1);
		}
		System.exit(new DBProxyServer().main("DBProxyServer", args, args[0]));
	}
}
