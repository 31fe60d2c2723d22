/*
 * Binds a score-day layout to four Score values and a ScoreDayFragment: each Score fills one row's
 * name, points text, counts and progress bar, and the fragment supplies the click listener for the
 * four clickable rows. Each setter stores its value, sets that variable's bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the rows whose bit, or the 0x20 full-refresh bit, is set. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag, map the 23 views and
 * schedule a first full bind.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreDayFragment;

public class FragmentScoreDayLayoutBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds every view through its binding index and none
     * through an id-only lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final ProgressBar progressBar7Day;
    public final ProgressBar progressBarAnswer;
    public final ProgressBar progressQuestion;
    /**
     * Shows the answer row's "frequency / limit" text and sits at binding index 21.
     */
    public final TextView textView24;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final LinearLayout mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private Score mAnswer;
    private Score mEverday;
    private ScoreDayFragment mFragment;
    /**
     * Cached across rebinds, so binding a new fragment only retargets the same listener object
     * instead of allocating another.
     */
    private OnClickListenerImpl mFragmentSetOnClickByStartActivityAndroidViewViewOnClickListener;
    private Score mQuestion;
    private Score mDay7;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each case id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable doesn't belong to this layout.
        switch (variableId) {
            case 6: {
                setAnswer((Score) variable);
                return true;
            }
            case 15: {
                setEverday((Score) variable);
                return true;
            }
            case 19: {
                setFragment((ScoreDayFragment) variable);
                return true;
            }
            case 45: {
                setQuestion((Score) variable);
                return true;
            }
            case 10: {
                setDay7((Score) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * 0x20 bit.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20. Every mask tested in executeBindings includes
            // 0x20, so all five groups rebind on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the full-refresh bit left by the constructor before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is no field change to react to.
        return false;
    }

    /**
     * Stores the reference as given. A null answer is allowed and binds as zero counts and null
     * event text.
     */
    public void setAnswer(Score Answer) {
        this.mAnswer = Answer;
        synchronized (this) {
            // Marks only the answer group (mask 0x21), so the other rows are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Score getAnswer() {
        return mAnswer;
    }

    /**
     * Same pattern as setAnswer, with bit 0x2 driving the everday row in mask 0x22.
     */
    public void setEverday(Score Everday) {
        this.mEverday = Everday;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Score getEverday() {
        return mEverday;
    }

    /**
     * Bit 0x4 only reattaches the click listener; no text depends on the fragment.
     */
    public void setFragment(ScoreDayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public ScoreDayFragment getFragment() {
        return mFragment;
    }

    /**
     * Bit 0x8 drives the question row through mask 0x28.
     */
    public void setQuestion(Score Question) {
        this.mQuestion = Question;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public Score getQuestion() {
        return mQuestion;
    }

    /**
     * Bit 0x10 drives the seven-day row through mask 0x30.
     */
    public void setDay7(Score Day7) {
        this.mDay7 = Day7;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public Score getDay7() {
        return mDay7;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step. A setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEverdayGetScore = null;
        java.lang.String everdayGetScoreJavaLangString = null;
        boolean everdayGetFrequencyInt0Boolean = false;
        int everdayGetFrequencyInt0ViewVISIBLEViewGONE = 0;
        java.lang.String everdayGetFrequencyInt0JavaLangStringJavaLangString = null;
        int everdayGetScore = 0;
        int everdayGetScore1 = 0;
        int everdayGetFrequency = 0;
        java.lang.String everdayGetEventName = null;
        // Each field is copied once, so the whole pass uses one consistent value even if a setter
        // replaces the field meanwhile.
        com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score everday = mEverday;
        int answerGetFrequency = 0;
        int answerGetScore = 0;
        int answerGetLimitValue = 0;
        java.lang.String answerGetEventName = null;
        java.lang.String answerGetFrequencyJavaLangString = null;
        java.lang.String answerGetScoreJavaLangString = null;
        java.lang.String answerGetFrequencyJavaLangStringAnswerGetLimitValue = null;
        com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score answer = mAnswer;
        com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreDayFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener = null;
        java.lang.String questionEventName = null;
        int questionGetFrequency = 0;
        int questionGetLimitValue = 0;
        int questionGetScore = 0;
        java.lang.String questionGetFrequencyJavaLangString = null;
        java.lang.String questionGetScoreJavaLangString = null;
        java.lang.String questionGetFrequencyJavaLangStringQuestionGetLimitValue = null;
        com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score question = mQuestion;
        int day7GetFrequency = 0;
        int day7GetScore = 0;
        java.lang.String day7GetEventName = null;
        java.lang.String javaLangStringDay7GetFrequency = null;
        java.lang.String day7GetScoreJavaLangString = null;
        java.lang.String javaLangStringDay7GetFrequencyJavaLangString = null;
        com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score day7 = mDay7;

        // Example: frequency 3, limitValue 10 and score 5 give "3 / 10" and "5 积分". A null answer
        // leaves the ints at 0, giving "0 / 0", "0 积分" and a null event name.
        if ((dirtyFlags & 0x21L) != 0) {
            if (answer != null) {
                // read answer.frequency
                answerGetFrequency = answer.getFrequency();
                // read answer.eventName
                answerGetEventName = answer.getEventName();
                // read answer.score
                answerGetScore = answer.getScore();
                // read answer.limitValue
                answerGetLimitValue = answer.getLimitValue();
            }
            // read (answer.frequency) + (" / ")
            answerGetFrequencyJavaLangString = (answerGetFrequency) + (" / ");
            // read (answer.score) + (" 积分")
            answerGetScoreJavaLangString = (answerGetScore) + (" 积分");
            // read ((answer.frequency) + (" / ")) + (answer.limitValue)
            answerGetFrequencyJavaLangStringAnswerGetLimitValue = (answerGetFrequencyJavaLangString) + (answerGetLimitValue);
        }
        // Score is read twice into two locals that feed two texts. A score of 20 yields "20 积分"
        // for the points view and " +20" for the bonus view.
        if ((dirtyFlags & 0x22L) != 0) {
            if (everday != null) {
                // read everday.score
                everdayGetScore = everday.getScore();
                // read everday.score
                everdayGetScore1 = everday.getScore();
                // read everday.eventName
                everdayGetEventName = everday.getEventName();
                // read everday.frequency
                everdayGetFrequency = everday.getFrequency();
            }
            // read (" +") + (everday.score)
            javaLangStringEverdayGetScore = (" +") + (everdayGetScore);
            // read (everday.score) + (" 积分")
            everdayGetScoreJavaLangString = (everdayGetScore1) + (" 积分");
            // read (everday.frequency) > (0)
            everdayGetFrequencyInt0Boolean = (everdayGetFrequency) > (0);
            if ((dirtyFlags & 0x22L) != 0) {
                if (everdayGetFrequencyInt0Boolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Frequency 0, or a null everday, hides the "
            // +score" text entirely.
            if (everdayGetFrequencyInt0Boolean) {
                everdayGetFrequencyInt0ViewVISIBLEViewGONE = 0;
            }
            else {
                everdayGetFrequencyInt0ViewVISIBLEViewGONE = 8;
            }
            // The status text uses the same frequency > 0 test: 1 or more gives "已完成", 0 or less
            // gives "未完成".
            if (everdayGetFrequencyInt0Boolean) {
                everdayGetFrequencyInt0JavaLangStringJavaLangString = "已完成";
            }
            else {
                everdayGetFrequencyInt0JavaLangStringJavaLangString = "未完成";
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null fragment the listener stays null, so the four rows below get a null
            // click listener and lose any earlier one.
            if (fragment != null) {
                // read fragment::setOnClickByStartActivity
                fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener = (((mFragmentSetOnClickByStartActivityAndroidViewViewOnClickListener == null) ? (mFragmentSetOnClickByStartActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSetOnClickByStartActivityAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Example: frequency 2, limitValue 5 and score 8 give "2 / 5", "8 积分", a progress bar with
        // max 5 and progress 2. A null question binds zeros.
        if ((dirtyFlags & 0x28L) != 0) {
            if (question != null) {
                // read question.eventName
                questionEventName = question.getEventName();
                // read question.frequency
                questionGetFrequency = question.getFrequency();
                // read question.limitValue
                questionGetLimitValue = question.getLimitValue();
                // read question.score
                questionGetScore = question.getScore();
            }
            // read (question.frequency) + (" / ")
            questionGetFrequencyJavaLangString = (questionGetFrequency) + (" / ");
            // read (question.score) + (" 积分")
            questionGetScoreJavaLangString = (questionGetScore) + (" 积分");
            // read ((question.frequency) + (" / ")) + (question.limitValue)
            questionGetFrequencyJavaLangStringQuestionGetLimitValue = (questionGetFrequencyJavaLangString) + (questionGetLimitValue);
        }
        // Example: frequency 4 and score 15 give "第4天", "15 积分" and progress 4. A null day7 gives
        // "第0天".
        if ((dirtyFlags & 0x30L) != 0) {
            if (day7 != null) {
                // read day7.frequency
                day7GetFrequency = day7.getFrequency();
                // read day7.score
                day7GetScore = day7.getScore();
                // read day7.eventName
                day7GetEventName = day7.getEventName();
            }
            // read ("第") + (day7.frequency)
            javaLangStringDay7GetFrequency = ("第") + (day7GetFrequency);
            // read (day7.score) + (" 积分")
            day7GetScoreJavaLangString = (day7GetScore) + (" 积分");
            // read (("第") + (day7.frequency)) + ("天")
            javaLangStringDay7GetFrequencyJavaLangString = (javaLangStringDay7GetFrequency) + ("天");
        }

        // All four clickable rows share the one listener, which calls the fragment with whichever
        // row was clicked.
        if ((dirtyFlags & 0x24L) != 0) {
            mboundView13.setOnClickListener(fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener);
            mboundView18.setOnClickListener(fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener);
            mboundView2.setOnClickListener(fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener);
            mboundView7.setOnClickListener(fragmentSetOnClickByStartActivityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The row's tag holds the Score it displays and is refreshed in the same pass as its
            // texts, so a click handler can read it from the view.
            mboundView13.setTag(question);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, questionEventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, questionGetScoreJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, questionGetFrequencyJavaLangStringQuestionGetLimitValue);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // reversing the order could cut progress off against an old, smaller max.
            this.progressQuestion.setMax(questionGetLimitValue);
            this.progressQuestion.setProgress(questionGetFrequency);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Same as the question row: tag, texts, then max before progress, plus the "frequency
            // / limit" text in textView24.
            mboundView18.setTag(answer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, answerGetEventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, answerGetScoreJavaLangString);
            this.progressBarAnswer.setMax(answerGetLimitValue);
            this.progressBarAnswer.setProgress(answerGetFrequency);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, answerGetFrequencyJavaLangStringAnswerGetLimitValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Four views come from everday: name, points, status text, and the bonus text whose
            // visibility follows frequency > 0.
            mboundView2.setTag(everday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, everdayGetEventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, everdayGetScoreJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, everdayGetFrequencyInt0JavaLangStringJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringEverdayGetScore);
            this.mboundView6.setVisibility(everdayGetFrequencyInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only progress is set for this bar in the pass; the day text, name and points come
            // from the same day7 snapshot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringDay7GetFrequencyJavaLangString);
            mboundView7.setTag(day7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, day7GetEventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, day7GetScoreJavaLangString);
            this.progressBar7Day.setProgress(day7GetFrequency);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to; replaced on each rebind through setValue.
         */
        private ScoreDayFragment value;

        /**
         * Returns null for a null fragment so the result can be passed straight to
         * setOnClickListener as "no listener".
         */
        public OnClickListenerImpl setValue(ScoreDayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. value is non-null here because it is only set
            // from a non-null fragment.
            value.setOnClickByStartActivity(arg0);
        }
    }

    public FragmentScoreDayLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 23 tagged views into slots by binding index. The index order
        // differs from the field names, e.g. progressBar7Day is slot 11 and textView24 is slot 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag used by mapBindings, leaving the tag free for
        // the Score values bound later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar7Day = (android.widget.ProgressBar) bindings[11];
        this.progressBar7Day.setTag(null);
        this.progressBarAnswer = (android.widget.ProgressBar) bindings[22];
        this.progressBarAnswer.setTag(null);
        this.progressQuestion = (android.widget.ProgressBar) bindings[17];
        this.progressQuestion.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[21];
        this.textView24.setTag(null);
        // Links the root view to this binding so it can be recovered from the view.
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Uses the default binding component.
     */
    public static FragmentScoreDayLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScoreDayLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return (FragmentScoreDayLayoutBinding) android.databinding.DataBindingUtil.<FragmentScoreDayLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_day_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentScoreDayLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScoreDayLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check also applies
        // here.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_score_day_layout, null, false), bindingComponent);
    }

    public static FragmentScoreDayLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScoreDayLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException if the view is not the root of this layout, showing the tag it
        // found.
        if (!"layout/fragment_score_day_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScoreDayLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): everday
        flag 2 (0x4L): fragment
        flag 3 (0x8L): question
        flag 4 (0x10L): day7
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of everday.frequency > 0
    flag mapping end*/
}
