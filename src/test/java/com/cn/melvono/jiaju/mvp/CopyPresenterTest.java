/*
 * Drives the copy presenter with a stub view that writes the last login callback into a field.
 * Each assertion therefore reads what the presenter reported for the call just before it. The test
 * ends by checking that detaching drops the view.
 */
package com.cn.melvono.jiaju.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cn.melvono.jiaju.mvp.copy.CopyContract;
import com.cn.melvono.jiaju.mvp.copy.CopyPresenter;

import org.junit.Test;

import java.util.List;

/** M10: the MVP template's login goes through the injected model and back to the view. */
public class CopyPresenterTest {

    /**
     * Assertions read this right after login returns, so the test expects the presenter to call
     * back before login returns.
     */
    private String result;

    private final CopyContract.View view = new CopyContract.View() {
        @Override public void loginSuccess(List<String> list) { result = "success"; }
        @Override public void loginError(String message) { result = message; }
        @Override public Context getContext() { return null; }
        @Override public void onLoading() { }
        @Override public void onComplete() { }
        @Override public void onError() { }
        @Override public void onEmpty() { }
    };

    @Test
    public void loginReportsSuccessOnlyForTheRightAccount() {
        CopyPresenter presenter = new CopyPresenter();
        presenter.attach(view);
        presenter.login("账户", "密码");
        assertEquals("success", result);
        // Same account with another password must go through loginError, which replaces "success"
        // with the error message.
        presenter.login("账户", "错误");
        assertEquals("账户或密码不对哦", result);
        presenter.detach();
        assertNull(presenter.getView());
    }
}
