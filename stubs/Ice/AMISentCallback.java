// Stand-in: Ice 3.4's Ice.AMISentCallback, which Ice 3.6 no longer has. The AMI_UserSearcher_*
// callbacks call ice_sent through it when a request was not sent synchronously.
package Ice;

public interface AMISentCallback
{
    void ice_sent();
}
