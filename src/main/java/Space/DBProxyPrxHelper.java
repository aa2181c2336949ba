/*
 * Turns calls on a DBProxy proxy into blocking Ice requests. Each public operation checks that the
 * proxy can carry a reply and starts the request through its private begin_ method, which marshals
 * the arguments in a fixed order and sends them. It then hands the request to its end_ method,
 * which waits, wraps any user exception as UnknownUserException and unmarshals the return value.
 * checkedCast asks the server whether the object has the DBProxy type before giving back this
 * proxy type.
 */
package Space;

public final class DBProxyPrxHelper extends Ice.ObjectPrxHelperBase implements DBProxyPrx
{
    private static final String __tableNumber_name = "tableNumber";

    public int tableNumber(String table)
    {
        // Rejects a oneway or datagram proxy, since the caller needs the table number sent back.
        __checkTwowayOnly(__tableNumber_name);
        // Synchronous flag true and no callback, so end_tableNumber blocks on this request's
        // reply.
        return end_tableNumber(begin_tableNumber(table, null, false, true, null));
    }

    private Ice.AsyncResult begin_tableNumber(String table, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__tableNumber_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__tableNumber_name, __cb);
        try
        {
            __result.prepare(__tableNumber_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The server reads exactly this one string, so adding or reordering parameters must
            // change both sides together.
            __os.writeString(table);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // A local failure while sending is stored in the result instead of thrown, and
            // end_tableNumber raises it when the caller waits.
            __result.abort(__ex);
        }
        return __result;
    }

    private int end_tableNumber(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __tableNumber_name);
        try
        {
            // __wait gives false when the reply holds a user exception; tableNumber declares none,
            // so any that arrives is rethrown as UnknownUserException under its Ice type name.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            int __ret;
            __ret = __is.readInt();
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                // Runs after success and after exceptions alike, so the request's stream buffers
                // are handed back for reuse.
                __result.cacheMessageBuffers();
            }
        }
    }

    private static final String __sQuery_name = "sQuery";

    public QResult sQuery(String table, int tno, String sql)
    {
        __checkTwowayOnly(__sQuery_name);
        return end_sQuery(begin_sQuery(table, tno, sql, null, false, true, null));
    }

    private Ice.AsyncResult begin_sQuery(String table, int tno, String sql, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__sQuery_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__sQuery_name, __cb);
        try
        {
            __result.prepare(__sQuery_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(table);
            // The server reads these in the same order: table, then the int, then the SQL text.
            __os.writeInt(tno);
            __os.writeString(sql);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    private QResult end_sQuery(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __sQuery_name);
        try
        {
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            QResult __ret = new QResult();
            __ret.__read(__is);
            __result.endReadParams();
            return __ret;
        }
        finally
        {
            if(__result != null)
            {
                __result.cacheMessageBuffers();
            }
        }
    }

    public static DBProxyPrx checkedCast(Ice.ObjectPrx __obj)
    {
        // Asks the remote object whether it implements ::Space::DBProxy; Ice's checked cast gives
        // null if it does not.
        return checkedCastImpl(__obj, ice_staticId(), DBProxyPrx.class, DBProxyPrxHelper.class);
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::Space::DBProxy"
    };

    public static String ice_staticId()
    {
        // Index 1 holds this type's own id; index 0 is the base id every Ice object has.
        return __ids[1];
    }

    public static final long serialVersionUID = 0L;
}
