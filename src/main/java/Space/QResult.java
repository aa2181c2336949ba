/*
 * Result of an SQL query sent through DBProxy: affected row count, insert id, column names and
 * rows of string cells. __write and __read use the same field order, two ints, then the name
 * sequence, then the row sequence, and must stay in step.
 */
package Space;

public class QResult implements Cloneable, java.io.Serializable
{
    public int affectedRowNumber;

    public int insertId;

    public String[] fields;

    public String[][] rows;

    public QResult()
    {
    }

    public QResult(int affectedRowNumber, int insertId, String[] fields, String[][] rows)
    {
        this.affectedRowNumber = affectedRowNumber;
        this.insertId = insertId;
        this.fields = fields;
        this.rows = rows;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(affectedRowNumber);
        __os.writeInt(insertId);
        StringSeqHelper.write(__os, fields);
        StringSeqSeqHelper.write(__os, rows);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        affectedRowNumber = __is.readInt();
        insertId = __is.readInt();
        fields = StringSeqHelper.read(__is);
        rows = StringSeqSeqHelper.read(__is);
    }
}
