// Stand-in: the server skeleton of the outside DBProxy service, for the DBProxy stand-in
// (DBProxyServer). It dispatches tableNumber and sQuery as DBProxyPrxHelper sends them.
package Space;

/**
 * Dispatches each Ice request by binary-searching its operation name in the sorted __all table and
 * calling the matching ___ helper, which reads the parameters in order, calls the abstract
 * tableNumber or sQuery that a subclass supplies, and writes back its int or QResult; an unknown
 * name throws OperationNotExistException.
 */
public abstract class _DBProxyDisp extends Ice.ObjectImpl
{
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::DBProxy"
    };

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public abstract int tableNumber(String table, Ice.Current __current);

    public abstract QResult sQuery(String table, int tno, String sql, Ice.Current __current);

    public static Ice.DispatchStatus ___tableNumber(_DBProxyDisp __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String table = __is.readString();
        __inS.endReadParams();
        int __ret = __obj.tableNumber(table, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        __os.writeInt(__ret);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___sQuery(_DBProxyDisp __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String table = __is.readString();
        int tno = __is.readInt();
        String sql = __is.readString();
        __inS.endReadParams();
        QResult __ret = __obj.sQuery(table, tno, sql, __current);
        IceInternal.BasicStream __os = __inS.__startWriteParams(Ice.FormatType.DefaultFormat);
        __ret.__write(__os);
        __inS.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }

    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "sQuery",
        "tableNumber"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        switch(java.util.Arrays.binarySearch(__all, __current.operation))
        {
            case 0:
                return ___ice_id(this, in, __current);
            case 1:
                return ___ice_ids(this, in, __current);
            case 2:
                return ___ice_isA(this, in, __current);
            case 3:
                return ___ice_ping(this, in, __current);
            case 4:
                return ___sQuery(this, in, __current);
            case 5:
                return ___tableNumber(this, in, __current);
        }
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    public static final long serialVersionUID = 0L;
}
