/*
 * Ice server entry point that takes a config file as its first argument. It registers one
 * UserSearcherI as UserSearcher and a control servant wrapping that same instance as
 * UserSearcherCtrl, so reload requests swap the index that searches use. run then blocks until the
 * communicator shuts down.
 */
import Ice.Application;
import Ice.ObjectAdapter;

public class UserSearchServer extends Application {
	public int run(String[] args) {
		try {
			ObjectAdapter adapter = communicator().createObjectAdapter(
					"UserSearcherAdapter");
			UserSearcherI searcher = new UserSearcherI(communicator());
			adapter.add(searcher, communicator().stringToIdentity(
					"UserSearcher"));
			adapter.add(new UserSearcherCtrlI(searcher), communicator()
					.stringToIdentity("UserSearcherCtrl"));
			adapter.activate();
			communicator().waitForShutdown();
		} catch (Exception e) {
			SearchLog.log("EXCEPTION", e.getStackTrace()[0].toString());
			e.printStackTrace();
			return 1;
		}
		return 0;
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("Usage: UserSearchServer <config>");
			return;
		}
		UserSearchServer app = new UserSearchServer();
		int status = app.main("UserSearchServer", args, args[0]);
		System.exit(status);
	}
}
