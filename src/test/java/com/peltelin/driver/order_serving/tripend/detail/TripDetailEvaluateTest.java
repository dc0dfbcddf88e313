/*
 * Drives TripDetailActivity through TripPage against a TripServerStub seeded from stubs/data,
 * covering the questionnaire and evaluation flows. Each test starts its own server in @Before and
 * stops it in @After. The server keeps submitted answers in memory, so reopening an order within
 * one test shows earlier submits, while every test begins from the seed again.
 */
package com.peltelin.driver.order_serving.tripend.detail;

import static com.peltelin.driver.order_serving.tripend.detail.TripPage.click;
import static com.peltelin.driver.order_serving.tripend.detail.TripPage.text;
import static com.peltelin.driver.order_serving.tripend.detail.TripPage.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TripDetailEvaluateTest {

    private TripPage page;

    @Before
    public void startServer() throws Exception {
        page = new TripPage();
    }

    @After
    public void stopServer() {
        page.server.stop();
    }

    /**
     * Reads the visible text of each option row in display order, for comparing whole lists.
     */
    private List<String> optionTexts() {
        return page.options().stream().map(TripPage::text).collect(Collectors.toList());
    }

    @Test
    public void answeringAQuestionShowsItAnsweredAndTheNextAnswerable() {
        page.open("1003");
        waitFor(() -> !page.title().isEmpty());
        assertEquals("乘客是否准时上车？", page.title());
        assertEquals(List.of("准时", "迟到"), optionTexts());
        assertEquals("评价乘客", page.entrance().getText().toString());

        // Choosing 准时 submits the answer; the page then moves on to the second question, whose
        // options are still answerable.
        click(page.options().get(0));
        waitFor(() -> page.title().equals("乘客是否文明乘车？"));
        assertEquals(List.of("是", "否"), optionTexts());
        assertTrue(page.options().get(0).isEnabled());

        // A new activity fetches the detail again from the same server, so the title proves the
        // answer was kept there and not only on screen.
        page.open("1003");
        waitFor(() -> !page.title().isEmpty());
        assertEquals("乘客是否文明乘车？", page.title());
    }

    @Test
    public void evaluatingThroughTheDialogShowsTheOrderEvaluated() {
        page.open("1001");
        waitFor(() -> page.options().size() == 2);
        assertEquals("本次行程乘客表现如何？", page.title());
        assertEquals(View.GONE, page.entrance().getVisibility());

        click(page.options().get(1));
        // The OmegaSDK class on the test classpath writes each event to the log under its TAG, so
        // the event tracked for this click is found there by its state=1 attribute.
        assertTrue(ShadowLog.getLogsForTag(OmegaSDK.TAG).stream().anyMatch(log -> log.msg.contains("state=1")));
        DialogFragment dialog = page.dialog("EvaluateDialogFragment");
        assertEquals("不满意", text(dialog.requireView().findViewById(R.id.evaluate_dialog_content)));
        click(dialog.requireView().findViewById(R.id.evaluate_dialog_button));

        // After the dialog's button the two options collapse into one row naming the chosen
        // evaluation in color_FE2D21, and the entrance appears with the evaluation-detail text.
        waitFor(() -> page.options().size() == 1);
        assertNull(page.dialog("EvaluateDialogFragment"));
        assertEquals("你评价了：不满意", text(page.options().get(0)));
        TextView chosen = page.options().get(0).findViewById(R.id.evaluate_content_text);
        assertEquals(ContextCompat.getColor(page.activity, R.color.color_FE2D21), chosen.getCurrentTextColor());
        assertEquals(View.VISIBLE, page.entrance().getVisibility());
        assertEquals(page.activity.getString(R.string.hh_main_review_evaluate_detail), page.entrance().getText().toString());
    }

    @Test
    public void satisfactionDetailSubmitTurnsTheEntranceIntoTheChosenEvaluation() {
        page.open("1003");
        waitFor(() -> !page.title().isEmpty());
        click(page.entrance());
        DialogFragment detail = page.dialog("SatisfactionDetailFragment");
        View submit = detail.requireView().findViewById(R.id.satisfaction_submit);
        // Submit stays disabled until a satisfaction option has been picked.
        assertFalse(submit.isEnabled());
        click(((ViewGroup) detail.requireView().findViewById(R.id.satisfaction_options)).getChildAt(0));
        click(submit);
        // Waits for both the fragment and its dialog window to be gone before clicking the
        // entrance again.
        waitFor(() -> page.dialog("SatisfactionDetailFragment") == null && !ShadowDialog.getLatestDialog().isShowing());

        click(page.entrance());
        DialogFragment evaluated = page.dialog("EvaluateDialogFragment");
        assertEquals("你评价了：满意", text(evaluated.requireView().findViewById(R.id.evaluate_dialog_content)));
        // Submitting the satisfaction detail leaves the questionnaire where it was.
        assertEquals("乘客是否准时上车？", page.title());
    }

    @Test
    public void failedSubmitLeavesTheOptionsAnswerable() {
        page.open("1003");
        waitFor(() -> !page.title().isEmpty());
        // With the server stopped the answer upload fails; the app logs the failure under
        // DriverLog, and the page must keep the same question with its options still enabled.
        page.server.stop();
        click(page.options().get(1));
        waitFor(() -> ShadowLog.getLogsForTag("DriverLog").stream()
                .anyMatch(log -> log.msg.equals("fail to upload feedback question data")));
        assertEquals("乘客是否准时上车？", page.title());
        assertEquals(List.of("准时", "迟到"), optionTexts());
        assertTrue(page.options().get(1).isEnabled());
    }

    @Test
    public void noOrderIdSendsNoRequest() {
        // The intent then carries no OID extra, and the page must neither call the server nor show
        // a dialog.
        page.open(null);
        assertTrue(page.server.requests().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", page.title());
    }

    @Test
    public void detailEntranceIsHiddenWithoutText() {
        // The seed data for order 1004 gives no entrance text, so the entrance is gone while the
        // questionnaire still shows its second question.
        page.open("1004");
        waitFor(() -> !page.title().isEmpty());
        assertEquals(View.GONE, page.entrance().getVisibility());
        assertEquals("乘客是否文明乘车？", page.title());
    }
}
