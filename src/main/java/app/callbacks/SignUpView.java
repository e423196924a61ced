/*
 * Extends BaseView with callbacks for a SignUpModel and a sign-up message string.
 */
package app.callbacks;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {

    void showSignUp(SignUpModel signUpModel);

    void showSignUpMessage(String message);

}
