/*
 * Declares poll callbacks that do not inherit from BaseView. Submit and result data are passed as
 * an untyped HashMap<String, Object>, so callers decide the keys and value types.
 */
package app.callbacks;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

public interface PollView {

    void submitPoll(HashMap<String, Object> map);

    void showPollResult(HashMap<String, Object> map, boolean isViewPoll);

    void showLeaderboard(List<PollLeaderboardModel> pollLeaderboardModels);

    void showPollError(String message, String status);

    /**
     * Passes voted poll ids as boxed Long values.
     */
    void showVotedIds(List<Long> votedPollIds);

}
