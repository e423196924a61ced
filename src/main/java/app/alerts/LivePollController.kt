/*
 * Drives a live-class poll panel. It receives poll state, saved choices and vote counts from
 * firebaseViewModel through the PollView callbacks and shows them in a portrait option list
 * (binding), an optional landscape option list (landscapeBinding) and a leaderboard dialog. init
 * wires the leaderboard buttons, creates the adapters and subscribes with getLiveClassPoll.
 * showPollResult then stores parentModel, applies poll_config and runs the countdown; when the
 * poll's created_at changes, it requests saved options so that showVotedIds can build the question
 * and option UI. selectedOptions uses negative sentinels for voting states, and vote counts are
 * fetched on a main-thread Handler loop only for non-private polls.
 */
package app.alerts

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.alerts.ExpiryCountDownTimer
import app.binding.CommentBoxBinding
import app.binding.LeaderboardBinding
import app.binding.QuizLayoutBinding
import app.callbacks.PollView
import app.ui.DispatchRunnable2
import app.ui.adapter.LivePollOptionAdapter
import app.ui.adapter.PollLeaderboardAdapter
import app.util.AppUtils
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.edudrive.exampur.R
import logging.Logger2

/**
 * Implements PollView so firebaseViewModel can call back into it. landscapeBinding and
 * leaderboardToggle may be null; the steps that reach them through safe calls are then skipped.
 */
class LivePollController(
    val activity: Activity,
    val key: String,
    val firebaseViewModel: FirebaseViewModel,
    val binding: CommentBoxBinding,
    val landscapeBinding: QuizLayoutBinding?,
    val leaderboardBinding: LeaderboardBinding,
    val portraitLeaderboard: TextView,
    val leaderboardToggle: ImageView?,
) : PollView {
    /**
     * Adapters come in portrait/landscape pairs per mode. setupAdapters creates only the pair that
     * matches the current multipleChoice value, which is why every adapter access below branches
     * on that same flag.
     */
    lateinit var singleOptionAdapter: LivePollOptionAdapter
    lateinit var landscapeSingleOptionAdapter: LivePollOptionAdapter

    lateinit var multipleOptionsAdapter: LivePollOptionAdapter
    lateinit var landscapeMultipleOptionsAdapter: LivePollOptionAdapter

    /**
     * A single dialog holds the leaderboard layout and is reused by each showLeaderboard call.
     */
    var dialog: Dialog = Dialog(activity, R.style.TransparentDialog)

    /**
     * Set by showPollResult and read by showPollOverlay to decide whether the landscape poll panel
     * is visible.
     */
    var hasActivePoll: Boolean = false
    var multipleChoice: Boolean = false
    var landscape: Boolean = false

    /**
     * Starts as true, so startPolling does nothing until poll_config sets enable_private_poll to
     * false.
     */
    var privatePoll: Boolean = true

    /**
     * Parsed from count_poll in showPollResult.
     */
    var pollCount: Long = 0
    var leaderboardEnabled: Boolean = false

    /**
     * handler and pollRunnable are both non-null while the vote loop is running. stopPolling sets
     * both back to null, and startPolling checks both before it starts a new loop.
     */
    var handler: Handler? = null
    var pollRunnable: Runnable? = null

    /**
     * Assigned only in showPollResult. If showVotedIds reads it before that, the uninitialized
     * access throws inside its try block and is only logged.
     */
    lateinit var parentModel: HashMap<String, Any?>

    /**
     * Copied from the poll's created_at in showVotedIds. showPollResult compares it with the
     * incoming value to decide whether to fetch saved options again.
     */
    var createdAt: Long = 0
    var pollDuration: Long = 0
    var answers: ArrayList<Any?>? = null
    var timer: ExpiryCountDownTimer? = null
    /**
     * Millisecond values for the countdown. All three are reset to 0 when a poll has no duration
     * or when the active poll disappears.
     */
    var elapsedTime: Long = 0
    var remainingTime: Long = 0

    var totalVotes: Long = 0
    var optionVotes: ArrayList<Long> = ArrayList()
    /**
     * Milliseconds between vote fetches, overwritten by update_vote_duration. The loop treats 0 as
     * 5000.
     */
    var voteUpdateDuration: Long = 5000

    /**
     * Forwarded to updateVotes. The value "single_correct" selects single-choice mode in
     * showVotedIds.
     */
    var pollType: String = "single_correct"

    // First entry -1 means voting is open with no choice yet, -2 means voting is disabled
    var selectedOptions: ArrayList<Long> = ArrayList()

    /**
     * The dialog content is set here, before any show. The adapters are created before
     * getLiveClassPoll, so a callback that arrives early finds them initialized.
     */
    init {
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog.setContentView(leaderboardBinding.getRoot())
        this.dialog.setCanceledOnTouchOutside(true)

        // The same leaderboard action is attached to the portrait text and to the optional
        // landscape toggle, each with code 2.
        this.portraitLeaderboard.setOnClickListener(SectionToggleListener(this, 2))
        this.leaderboardToggle?.setOnClickListener(SectionClickListener(this, 2))

        this.setupAdapters()

        this.firebaseViewModel.getLiveClassPoll(this, this.key)
    }

    /**
     * Builds new adapter instances each time it is called, which discards any state the previous
     * adapters held. Portrait uses a vertical list and landscape uses a 4-column grid.
     * showVotedIds calls it again once the poll type is known.
     */
    fun setupAdapters() {
        (this.binding.firstView as androidx.recyclerview.widget.RecyclerView).layoutManager = LinearLayoutManager(this.activity)
        if (this.multipleChoice) {
            this.multipleOptionsAdapter = LivePollOptionAdapter(this, false, false)
            (this.binding.firstView as androidx.recyclerview.widget.RecyclerView).adapter = this.multipleOptionsAdapter
        } else {
            this.singleOptionAdapter = LivePollOptionAdapter(this, true, false)
            (this.binding.firstView as androidx.recyclerview.widget.RecyclerView).adapter = this.singleOptionAdapter
        }

        // Skipped entirely when there is no landscape layout, so the landscape adapters stay
        // uninitialized in that case.
        this.landscapeBinding?.let {
            (it.primary as androidx.recyclerview.widget.RecyclerView).layoutManager = GridLayoutManager(this.activity, 4)

            if (this.multipleChoice) {
                this.landscapeMultipleOptionsAdapter = LivePollOptionAdapter(this, false, true)
                (it.primary as androidx.recyclerview.widget.RecyclerView).adapter = this.landscapeMultipleOptionsAdapter
            } else {
                this.landscapeSingleOptionAdapter = LivePollOptionAdapter(this, true, true)
                (it.primary as androidx.recyclerview.widget.RecyclerView).adapter = this.landscapeSingleOptionAdapter
            }
        }
    }

    /**
     * Enters landscape mode. The panel appears only while a poll is active, and the toggle appears
     * only when the leaderboard is enabled.
     */
    fun showPollOverlay() {
        this.landscape = true
        this.landscapeBinding?.linearLayout?.visibility = if (this.hasActivePoll) View.VISIBLE else View.GONE
        this.leaderboardToggle?.visibility = if (this.leaderboardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Leaves landscape mode and hides both landscape views, whatever the poll state.
     */
    fun hidePollOverlay() {
        this.landscape = false
        this.landscapeBinding?.linearLayout?.visibility = View.GONE
        this.leaderboardToggle?.visibility = View.GONE
    }

    /**
     * Runs only for non-private polls and only when no loop exists. The first fetch happens
     * immediately through the direct run call. After that the runnable reschedules itself, reading
     * voteUpdateDuration on each pass so that a changed duration applies from the next round.
     */
    fun startPolling() {
        if (!this.privatePoll && this.handler == null && this.pollRunnable == null) {
            this.handler = Handler(Looper.getMainLooper())
            this.pollRunnable = object : Runnable {
                override fun run() {
                    firebaseViewModel.getPollVotes(this@LivePollController, key)
                    handler!!.postDelayed(this, if (voteUpdateDuration == 0L) 5000 else voteUpdateDuration)
                }
            }

            this.pollRunnable!!.run()
        }
    }

    /**
     * Removes the scheduled runnable and any other pending messages on that handler. Clearing both
     * fields afterwards lets a later startPolling build a fresh loop. When nothing is running, it
     * only resets the fields.
     */
    fun stopPolling() {
        if (this.handler != null && this.pollRunnable != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.removeCallbacksAndMessages(null)
        }

        this.handler = null
        this.pollRunnable = null
    }

    /**
     * Detaches the Firebase poll listener for this key and ends the vote loop.
     */
    fun destroy() {
        this.firebaseViewModel.removePollListener(this.key)
        this.stopPolling()
    }

    /**
     * Rebuilds the totals from a map holding totalOptions and option_i keys. For example,
     * totalOptions 3 with option_0=2, option_1=5 and option_2=3 gives totalVotes 10 and
     * optionVotes [2, 5, 3], which are passed to both adapters of the current mode. A null map is
     * ignored.
     */
    override fun submitPoll(map: HashMap<String, Any?>?) {
        if (map != null) {
            try {
                this.totalVotes = 0
                this.optionVotes = ArrayList()

                // A missing or non-numeric count makes the parse throw. The catch only logs it,
                // leaving the totals at zero without updating the adapters.
                val totalOptions: Int = map["totalOptions"].toString().toInt()

                for (i in 0..<totalOptions) {
                    this.totalVotes += map["option_" + i].toString().toLong()
                    this.optionVotes.add(map["option_" + i].toString().toLong())
                }
                if (this.multipleChoice) {
                    this.multipleOptionsAdapter.updateVotes(this.totalVotes, this.optionVotes)
                    this.landscapeMultipleOptionsAdapter.updateVotes(this.totalVotes, this.optionVotes)
                } else {
                    this.singleOptionAdapter.updateVotes(this.totalVotes, this.optionVotes)
                    this.landscapeSingleOptionAdapter.updateVotes(this.totalVotes, this.optionVotes)
                }
            } catch (e: Exception) {
                Logger2.log("Votes Map - " + e.stackTrace)
            }
        }
    }

    /**
     * Despite its name, this records the user's choice of one option and sends it as a vote. Both
     * arguments arrive as strings; the index is parsed to Long.
     */
    override fun showPollError(optionIndex: String, optionText: String) {
        val selectedOption: ArrayList<Long> = ArrayList()
        val selectedValues: ArrayList<String> = ArrayList()

        if (this.multipleChoice) {
            // In multiple-choice mode the -1 placeholder is dropped and the index is appended to
            // the controller's list, but each adapter's selection is replaced by a list that holds
            // only this new option.
            this.selectedOptions.remove(-1L)
            this.selectedOptions.add(optionIndex.toLong())
            selectedOption.add(optionIndex.toLong())
            selectedValues.add(optionText)

            this.multipleOptionsAdapter.selectedOptions = selectedOption
            this.multipleOptionsAdapter.notifyDataSetChanged()
            this.landscapeMultipleOptionsAdapter.selectedOptions = selectedOption
            this.landscapeMultipleOptionsAdapter.notifyDataSetChanged()
        } else {
            // In single-choice mode the controller list becomes just this index. Each adapter's
            // own list has its first slot overwritten rather than being replaced.
            this.selectedOptions.clear()
            this.selectedOptions.add(0, optionIndex.toLong())
            selectedOption.add(0, optionIndex.toLong())
            selectedValues.add(0, optionText)

            this.singleOptionAdapter.selectedOptions[0] = optionIndex.toLong()
            this.singleOptionAdapter.notifyDataSetChanged()
            this.landscapeSingleOptionAdapter.selectedOptions[0] = optionIndex.toLong()
            this.landscapeSingleOptionAdapter.notifyDataSetChanged()
        }

        // Only the option just chosen is sent, together with the correct answers, the poll type
        // and the poll's creation time.
        this.firebaseViewModel.updateVotes(this.key, selectedOption, selectedValues, this.answers, this.pollType, this.createdAt)

        // Starts showing live counts after voting. It has no effect for private polls or when a
        // loop is already running.
        this.startPolling()

        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(this, 10), 2000)
    }

    /**
     * Shows the leaderboard dialog unless the activity is finishing.
     */
    override fun showLeaderboard(leaderBoardList: MutableList<PollLeaderboardModel?>) {
        Logger2.log(leaderBoardList.toString())

        if (!this.activity.isFinishing) {
            // The dialog width is a share of the screen width: 70% in landscape and 90% otherwise.
            // On a 1080 px wide screen that is 756 px or 972 px.
            if (this.landscape) {
                this.dialog.window!!.setLayout((this.activity.resources.displayMetrics.widthPixels * 0.7).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                this.dialog.window!!.setLayout((this.activity.resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
            this.dialog.show()

            // Pads the caller's list with null entries up to ten rows, so a list of 4 gains 6
            // nulls. For a list longer than ten the range is empty and nothing is added.
            if (leaderBoardList.size != 10) {
                for (i in leaderBoardList.size..9) {
                    leaderBoardList.add(null)
                }
            }

            val adapter = PollLeaderboardAdapter(leaderBoardList)

            // A 2-column grid, so ten entries show as five rows.
            this.leaderboardBinding.leaderboardView.layoutManager = GridLayoutManager(this.activity, 2, GridLayoutManager.VERTICAL, false)
            this.leaderboardBinding.leaderboardView.adapter = adapter
        }
    }

    /**
     * Receives the user's saved choices and then builds the question and option UI from the
     * active_poll_data that showPollResult stored.
     */
    override fun showVotedIds(options: List<Long>) {
        if (!AppUtils.isListEmpty(options)) {
            // A non-empty saved list replaces the selection and starts the vote loop, since the
            // user has already voted.
            this.selectedOptions = options.toMutableList() as ArrayList<Long>
            this.startPolling()
        }

        try {
            val map: HashMap<String, Any?>? = parentModel["active_poll_data"] as HashMap<String, Any?>?

            if (map != null) {
                Logger2.log("Creating New Poll UI")

                // Recording created_at here stops showPollResult from requesting saved options
                // again for the same poll.
                this.createdAt = map["created_at"] as Long

                this.binding.linearRoot.visibility = View.VISIBLE
                if (this.landscape) {
                    this.landscapeBinding?.linearLayout?.visibility = View.VISIBLE
                }

                // No saved choice means voting is open with nothing picked, so the -1 sentinel is
                // inserted.
                if (AppUtils.isListEmpty(this.selectedOptions)) {
                    this.selectedOptions.add(-1L)
                }

                // Any type other than "single_correct" switches to multiple-choice mode. If type
                // is missing, the previous mode is kept. setupAdapters must run after this so that
                // the new adapters match the mode.
                if (map["type"] != null) {
                    this.pollType = map["type"].toString()
                    this.multipleChoice = map["type"] != "single_correct"
                }
                this.setupAdapters()

                (this.binding.fourthView as View).setRotation(180f)
                (this.binding.firstView as View).visibility = View.VISIBLE
                (this.landscapeBinding?.tertiary as View?)?.setRotation(180f)
                (this.landscapeBinding?.primary as View?)?.visibility = View.VISIBLE

                if (map["question"] != null) {
                    (this.binding.secondView as TextView).setText(map["question"].toString())
                    (this.landscapeBinding?.quaternary as TextView?)?.text = map["question"].toString()
                }

                // Options are read only when present. The answer list is copied, or set to null if
                // absent, and each raw option is wrapped together with those answers.
                if (map["options"] != null) {
                    val answerList = map["answer"] as List<Any?>?
                    this.answers = if (answerList != null) answerList.toMutableList() as ArrayList<Any?> else null

                    val optionList: List<Any?> = map["options"] as List<Any?>
                    val optionModelList: ArrayList<LivePollOptionModel> = ArrayList()

                    for (i in optionList.indices) {
                        optionModelList.add(LivePollOptionModel(optionList[i], answers))
                    }

                    if (!AppUtils.isListEmpty(optionModelList)) {
                        if (this.multipleChoice) {
                            this.multipleOptionsAdapter.setOptions(optionModelList, this.selectedOptions)
                        } else {
                            this.singleOptionAdapter.setOptions(optionModelList, this.selectedOptions)
                        }

                        this.landscapeBinding?.let {
                            (it.primary as androidx.recyclerview.widget.RecyclerView).layoutManager = GridLayoutManager(
                                activity,
                                optionModelList.size
                            )
                            if (this.multipleChoice) {
                                this.landscapeMultipleOptionsAdapter.setOptions(optionModelList, this.selectedOptions)
                            } else {
                                this.landscapeSingleOptionAdapter.setOptions(optionModelList, this.selectedOptions)
                            }
                        }
                    }
                }

                (this.binding.fourthView as View).setOnClickListener(SectionToggleListener(this, 0))
                (this.binding.secondView as View).setOnClickListener(SectionClickListener(this, 0))

                (this.landscapeBinding?.tertiary as View?)?.setOnClickListener(SectionToggleListener(this, 1))
                (this.landscapeBinding?.quaternary as View?)?.setOnClickListener(SectionClickListener(this, 1))
            }
        } catch (e: Exception) {
            Logger2.log("Creating Poll - " + e.stackTrace)
        }
    }

    /**
     * The main update entry point. It stores the whole poll model, applies poll_config flags,
     * drives the countdown, and either refreshes the active poll or tears everything down when
     * active_poll_data is absent.
     */
    override fun showPollResult(
        pollData: HashMap<String, Any?>?,
        updateTimer: Boolean,
    ) {
        if (pollData != null) {
            this.parentModel = pollData

            val map: HashMap<String, Any?>? = parentModel["active_poll_data"] as HashMap<String, Any?>?
            val pollConfig = parentModel["poll_config"] as HashMap<String, Any?>?

            if (pollConfig != null) {
                // Read through toString, so any numeric type parses.
                if (pollConfig["count_poll"] != null) {
                    this.pollCount = pollConfig["count_poll"].toString().toLong()
                }

                // The portrait link follows the flag at once, while the landscape toggle follows
                // it only in landscape mode. Disabling the leaderboard also closes an open dialog.
                // A missing flag hides both buttons.
                if (pollConfig["enable_leaderboard"] != null) {
                    this.leaderboardEnabled = pollConfig["enable_leaderboard"] as Boolean
                    this.portraitLeaderboard.visibility = if (this.leaderboardEnabled) View.VISIBLE else View.GONE
                    if (this.landscape) {
                        this.leaderboardToggle?.visibility = if (this.leaderboardEnabled) View.VISIBLE else View.GONE
                    }

                    if (!this.leaderboardEnabled && dialog.isShowing) {
                        dialog.dismiss()
                    }
                } else {
                    this.portraitLeaderboard.visibility = View.GONE
                    this.leaderboardToggle?.visibility = View.GONE
                }

                // Applies only while the user has no real choice, meaning the first entry is a
                // sentinel. start_polling "1" opens voting as -1; any other value disables it as
                // -2 and shows a toast.
                if (!AppUtils.isListEmpty(this.selectedOptions) && (selectedOptions[0] == -1L || selectedOptions[0] == -2L)) {
                    if (pollConfig["start_polling"] != null) {
                        if (pollConfig["start_polling"].toString().equals("1", ignoreCase = true)) {
                            this.selectedOptions.clear()
                            this.selectedOptions.add(0, -1L)
                        } else {
                            Toast.makeText(this.activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                            this.selectedOptions.clear()
                            this.selectedOptions.add(0, -2L)
                        }

                        if (this.multipleChoice) {
                            this.multipleOptionsAdapter.updateSelection(this.selectedOptions)
                            this.landscapeMultipleOptionsAdapter.updateSelection(this.selectedOptions)
                        } else {
                            this.singleOptionAdapter.updateSelection(this.selectedOptions)
                            this.landscapeSingleOptionAdapter.updateSelection(this.selectedOptions)
                        }
                    }
                }

                // A private poll hides the counts and stops fetching them. A public poll fetches
                // counts only after a real vote and stops while the selection is still a sentinel.
                if (pollConfig["enable_private_poll"] != null) {
                    this.privatePoll = pollConfig["enable_private_poll"] as Boolean
                    if (this.privatePoll) {
                        if (this.multipleChoice) {
                            this.multipleOptionsAdapter.clearVotes()
                            this.landscapeMultipleOptionsAdapter.clearVotes()
                        } else {
                            this.singleOptionAdapter.clearVotes()
                            this.landscapeSingleOptionAdapter.clearVotes()
                        }

                        this.stopPolling()
                    } else if (!AppUtils.isListEmpty(this.selectedOptions)) {
                        if (selectedOptions[0] != -1L && selectedOptions[0] != -2L) {
                            this.startPolling()
                        } else {
                            this.stopPolling()
                        }
                    }
                }

                if (pollConfig["update_vote_duration"] != null) {
                    this.voteUpdateDuration = pollConfig["update_vote_duration"] as Long
                }
            }

            if (map != null) {
                this.hasActivePoll = true

                // Timer work happens only when the caller asks for it.
                if (updateTimer) {
                    val newCreatedAt = map["created_at"] as Long?
                    val newPollDuration = map["poll_duration"] as Long
                    // The extension is the growth in poll_duration since the last update. For
                    // example, 60000 followed by 90000 gives 30000. On the first update
                    // pollDuration is 0, so the extension is 0.
                    val extendedTime: Long = if (this.pollDuration != 0L) newPollDuration - this.pollDuration else 0L

                    this.pollDuration = newPollDuration

                    Logger2.log("Poll Created At - %s | Poll Duration - %s | Extended Time - %s | Main Poll Duration - %s", newCreatedAt,
                        newPollDuration, extendedTime, this.pollDuration)

                    if (extendedTime > 0) {
                        // The two subtractions cancel out, so the new remaining time is
                        // elapsedTime plus extendedTime. With elapsedTime 20000 and an extension
                        // of 30000 the timer restarts at 50000.
                        val elapsed = this.remainingTime - this.elapsedTime
                        this.remainingTime = this.remainingTime - elapsed + extendedTime

                        Logger2.log("Extending Timer - %s | Remaining - %s | Elapsed - %s", this.remainingTime, this.elapsedTime,
                            elapsed)

                        if (this.timer != null) {
                            this.timer!!.cancel()
                        }
                        this.timer = ExpiryCountDownTimer(this, remainingTime)
                        this.timer!!.start()
                    } else if (newPollDuration > 0) {
                        // The remaining time is the end time minus now minus elapsedTime. For
                        // example, created_at 1000000, duration 60000, now 1030000 and elapsedTime
                        // 0 give 30000.
                        this.remainingTime = newCreatedAt!! + newPollDuration - System.currentTimeMillis() - this.elapsedTime

                        Logger2.log("Calculated Timer - %s | Remaining - %s", this.remainingTime, this.elapsedTime)

                        // Capped at the full duration, which covers a device clock that is behind
                        // the creation time.
                        if (this.remainingTime > newPollDuration) {
                            this.remainingTime = newPollDuration
                        }

                        // A poll that has already expired starts no timer.
                        if (this.remainingTime > 0) {
                            if (this.timer != null) {
                                this.timer!!.cancel()
                            }
                            this.timer = ExpiryCountDownTimer(this, remainingTime)
                            this.timer!!.start()
                        }
                    } else {
                        // A duration of 0 or less clears the countdown state and hides the timer
                        // views in both layouts.
                        this.elapsedTime = 0
                        this.pollDuration = 0
                        this.remainingTime = 0
                        (this.binding.thirdView as View).visibility = View.INVISIBLE
                        (this.landscapeBinding?.secondary as View?)?.visibility = View.INVISIBLE
                    }
                }

                // Requests saved options whenever the poll's created_at differs from the one the
                // UI was last built for, which includes the first update after init.
                if (this.createdAt != map["created_at"] as Long) {
                    this.firebaseViewModel.getSavedPollOptions(this, this.key)
                }
            } else {
                // With no active poll, every piece of per-poll state is reset, the vote loop
                // stops, and both poll panels are hidden.
                this.hasActivePoll = false
                this.selectedOptions = ArrayList()

                if (this.timer != null) {
                    this.timer!!.cancel()
                }

                this.elapsedTime = 0
                this.pollDuration = 0
                this.remainingTime = 0

                this.optionVotes = ArrayList()
                this.totalVotes = 0

                this.stopPolling()

                this.landscapeBinding?.linearLayout?.visibility = View.GONE
                this.binding.linearRoot.visibility = View.GONE
            }
        }
    }
}
