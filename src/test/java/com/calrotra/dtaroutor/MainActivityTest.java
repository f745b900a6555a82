/*
 * Robolectric tests that drive MainActivity through its tabs, list paging, login, logout and
 * sub-screens against a local HTTP server. startApi points HttpRequestUtil at that server through
 * the api.host property before any test runs. Each test then calls launch, acts through click and
 * type, and waits with await, because responses come from a real background thread and are posted
 * to the main looper.
 */
package com.calrotra.dtaroutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotra.personal.child.MineHomeFragment;
import com.calrotra.personal.utils.SPUtil;
import com.panda.basework.activity.AboutmeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Rebuilt by launch in every test.
     */
    private MainActivity activity;

    @BeforeClass
    public static void startApi() throws Exception {
        // Has to be set before any activity is launched, because HttpRequestUtil reads the
        // property on every request.
        System.setProperty("api.host", ApiServer.start());
    }

    /** The README's start: draws the first page to target/main.png. */
    @Test
    public void launcherTabsSwitchScreens() throws Exception {
        launch(false);
        View root = activity.getWindow().getDecorView();
        // The window has to be laid out already, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main.png"));
        click(R.id.tab_mine);
        // root(0) and root(1) follow the order in which loadMultipleRootFragment added the two
        // roots.
        assertTrue(!root(0).isVisible() && root(1).isVisible());
    }

    @Test
    public void gameEventListPagesAndRefreshes() throws Exception {
        launch(false);
        RecyclerView list = root(0).getView().findViewById(R.id.recy);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The first load gives 9 rows. Loading more has to grow the list to 10, and refreshing has
        // to shrink it back to 9, so paging appends and refresh replaces.
        assertEquals(9, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        // Also waits for the None state, so the load-more run has ended before the refresh starts.
        await(() -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        await(() -> list.getAdapter().getItemCount() == 9);
    }

    @Test
    public void loginFillsHeaderAndLogoutClearsIt() throws Exception {
        launch(false);
        RecyclerView tabs = root(1).getView().findViewById(R.id.recy);
        // Two tab entries mean the page's tab request has been answered and bound.
        await(() -> tabs.getAdapter().getItemCount() == 2);
        click(R.id.publisher_name);
        // While logged out, tapping the name gives a "please log in first" toast and opens the
        // login form used next.
        assertEquals("请先登录！", getTextOfLatestToast());
        type(R.id.mUserPhone, "user");
        click(R.id.mLoginButton);
        // A filled phone with an empty password gives LoginFragment's "password cannot be empty"
        // toast.
        assertEquals("密码不能为空", getTextOfLatestToast());
        type(R.id.mUserPwd, "pwd");
        click(R.id.mLoginButton);
        // Joining the four header texts checks all of them with a single wait once the user info
        // loads after login.
        await(() -> (text(R.id.publisher_name) + text(R.id.publisher_grade) + text(R.id.follow_num) + text(R.id.fans_num)).equals("玩家小明Lv.51234"));
        activity.findViewById(R.id.mLogoutButton).performClick();
        // After logout the name shows the logged-out label again, at once and without any request.
        assertEquals("请登录", text(R.id.publisher_name));
    }

    @Test
    public void gradeBadgeHasOneColourPerBand() throws Exception {
        launch(true);
        MineHomeFragment mine = (MineHomeFragment) root(1);
        // Pairs of toUserId and expected ARGB badge colour; each id has to give its own colour.
        int[][] bands = {{1001, 0xFF7D570E}, {1002127924, 0xFF71F261}, {1002, 0xFF7573FF}};
        for (int[] band : bands) {
            mine.toUserId = band[0];
            // Calls the visibility hook directly, so the page reloads for the new id without
            // switching screens.
            mine.onSupportVisible();
            await(() -> ((ColorDrawable) mine.mPublisherGrade.getBackground()).getColor() == band[1]);
        }
    }

    @Test
    public void entriesOpenTheirScreensAndBackReturns() throws Exception {
        launch(true);
        // Each entry has to cover the mine page with a screen whose header carries the back prefix
        // from setTitle.
        for (int id : new int[]{R.id.mine_main_page, R.id.follow_layout, R.id.fans_layout, R.id.collect_layout}) {
            click(id);
            assertTrue(!root(1).isVisible() && text(R.id.mHeadView).startsWith("返回"));
            activity.onBackPressed();
            // Runs the queued pop, so the next click reaches the mine page again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(R.id.fans_layout);
        assertEquals("返回    粉丝", text(R.id.mHeadView));
        // Goes back through HeadTitleLinearView's default listener.
        click(R.id.mHeadView);
        assertTrue(root(1).isVisible());
        click(R.id.bag_layout);
        // The shadow records started activities instead of launching them, so the next one can be
        // read here.
        assertEquals(AboutmeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelRefusesEmptyFieldsAndClosesAfterItsToast() throws Exception {
        launch(true);
        // Opens a form with the same field and button ids as the login form.
        click(R.id.lay_cancle);
        click(R.id.mLoginButton);
        assertEquals("用户名不能为空", getTextOfLatestToast());
        type(R.id.mUserPhone, "user");
        type(R.id.mUserPwd, "pwd");
        click(R.id.mLoginButton);
        // The toast has to start with "注销成功", and the screen has to return to a visible mine page
        // with the logged-out name.
        assertTrue(getTextOfLatestToast().startsWith("注销成功") && root(1).isVisible() && text(R.id.publisher_name).equals("请登录"));
    }

    private void launch(boolean loggedIn) throws Exception {
        // Written before the activity is built, so the pages read the wanted login state on their
        // first load; this needs SPUtil.init to have run through App.onCreate.
        SPUtil.put("is_login", loggedIn);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the latest dialog, shown during the first load, has been dismissed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds. Each round sleeps 20 ms of real time so the request thread can finish,
        // then advances the main looper 50 ms so posted callbacks run. Waiting stops after about 5
        // s of real time.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more, so a timeout fails the test instead of passing it.
        assertTrue(done.getAsBoolean());
    }

    private Fragment root(int index) {
        // getFragments keeps the order in which fragments were added, so indexes 0 and 1 stay the
        // two roots and screens opened later come after them.
        return activity.getSupportFragmentManager().getFragments().get(index);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs the transactions and posts triggered by the click before the
     * next assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
