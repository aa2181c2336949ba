/*
 * Remote DBProxy calls: table number lookup and SQL query.
 */
package Space;

public interface DBProxyPrx extends Ice.ObjectPrx
{
    public int tableNumber(String table);

    public QResult sQuery(String table, int tno, String sql);
}
