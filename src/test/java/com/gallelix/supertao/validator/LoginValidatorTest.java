package com.gallelix.supertao.validator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginValidatorTest {

    @Test
    public void anEmptyPhoneNumberBlocksTheLoginAndIsNamed() {
        // Only fields on show are checked, as on the login screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(screen);
        EditText username = new EditText(screen);
        EditText password = new EditText(screen);
        form.addView(username);
        form.addView(password);
        screen.setContentView(form);
        password.setText("secret1");
        int[] runs = {0};
        LoginValidator validator = new LoginValidator(username, password).succeeded(() -> runs[0]++);

        validator.validate();
        assertEquals(0, runs[0]);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        username.setText("13800000000");
        validator.validate();
        assertEquals(1, runs[0]);
    }
}
