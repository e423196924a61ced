package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SignInModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.model.SignUpResponse;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.BaseView;
import app.callbacks.LoginStatusView;
import app.callbacks.OtpSignInView;
import app.callbacks.SignUpView;

/** Sign-in (password, OTP, social), sign-up (plain and with extra fields), password reset and OTP for profile edits. */
public class AuthenticationViewModel extends BaseViewModel {
    public AuthenticationViewModel(Application application) {
        super(application);
    }

    public String getDeviceId() {
        return getUserPrefs().getString("device_id", android.os.Build.SERIAL == null ? "" : android.os.Build.SERIAL);
    }

    public String getDeviceToken() {
        return getUserPrefs().getString("fbtoken", "");
    }

    /** Keeps the signed-in user in the session. */
    public void saveSignIn(SignInModel user) {
        if (user != null) {
            new app.util.UserSession(getApplication()).saveSignIn(user);
        }
    }

    public void userLogin(String email, String password, LoginStatusView view) {
        view.showProgress();
        call(getApi().userLogin(email, password, getDeviceToken(), getDeviceId()), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    saveSignIn(dataObject(body, SignInModel.class));
                    view.showStatus(true, message(body));
                } else {
                    view.showStatus(false, message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.showStatus(false, message);
            }
        });
    }

    public void socialLogin(String name, String uid, String phone, String email, LoginStatusView view) {
        call(getApi().socialLogin(name, uid, getDeviceId(), getDeviceToken(), phone, email), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    saveSignIn(dataObject(body, SignInModel.class));
                }
                view.showStatus(ok(body), message(body));
            }

            @Override
            public void onError(String message) {
                view.showStatus(false, message);
            }
        });
    }

    public void getOTP(String phone, OtpSignInView view) {
        call(getApi().sendOtp(phone, getDeviceId()), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (!ok(body)) {
                    view.showOtpError(message(body));
                } else {
                    view.showToast(message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.showOtpError(message);
            }
        });
    }

    /** The code for a new number of the profile: once sent, the view's showOtpError opens the code entry (ProfileFragment). */
    public void getOTPV2(String phone, OtpSignInView view) {
        call(getApi().sendOtpV2(phone, getDeviceId()), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (!ok(body)) {
                    view.showToast(message(body));
                } else {
                    view.showOtpError(message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    public void resendOtp(String mobile, String type, BaseView view) {
        post(getApi().resendOtpWithCall(mobile, type), view);
    }

    private Result<OTPSignInResponse> otpResult(OtpSignInView view, boolean keepSession) {
        return new Result<OTPSignInResponse>() {
            @Override
            public void onData(OTPSignInResponse body) {
                if (ok(body)) {
                    if (keepSession) {
                        saveSignIn(dataObject(body, SignInModel.class));
                    }
                    view.onSignInSuccess(body);
                } else {
                    view.showOtpError(message(body));
                    view.onSignInFailed();
                }
            }

            @Override
            public void onError(String message) {
                view.onSignInFailed();
            }
        };
    }

    public void verifyOTP(String phone, String otp, OtpSignInView view) {
        call(getApi().verifyOtpWithoutUser(phone, otp, getDeviceId(), getDeviceToken()), view, otpResult(view, true));
    }

    public void verifyOTPV2(String phone, String otp, OtpSignInView view) {
        call(getApi().verifyOtp(phone, otp), view, otpResult(view, false));
    }

    /** Posts and tells the view how it went: a LoginStatusView gets success or failure with the server's message, another view a toast. */
    public <T> void postStatus(retrofit2.Call<T> call, BaseView view) {
        call(call, view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                report(view, ok(body), message(body));
            }

            @Override
            public void onError(String message) {
                report(view, false, message);
            }
        });
    }

    private static void report(BaseView view, boolean success, String message) {
        if (view instanceof LoginStatusView) {
            ((LoginStatusView) view).showStatus(success, message);
        } else if (view != null) {
            view.showToast(message);
        }
    }

    public void verifyEmailForOtp(String emailOrPhone, BaseView view) {
        postStatus(getApi().checkEmailForReset(emailOrPhone), view);
    }

    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, String newPassword, BaseView view) {
        postStatus(getApi().changePasswordWithOtp(emailOrPhone, newPassword, otp), view);
    }

    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, BaseView view) {
        postStatus(getApi().verifyOtp(emailOrPhone, otp), view);
    }

    private void signUp(Map<String, String> params, SignUpView view) {
        params.put("mydeviceid", getDeviceId());
        params.put("devicetoken", getDeviceToken());
        view.showProgress();
        call(getApi().signUp(params), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    SignInModel user = dataObject(body, SignInModel.class);
                    saveSignIn(user);
                    view.showSignUp(dataObject(body, SignUpModel.class));
                } else {
                    view.showSignUpMessage(message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.showSignUpMessage(message);
            }
        });
    }

    /**
     * Signs up from the plain sign-up form: on success the user is kept in the session and the activity (a SignUpView)
     * goes on; on failure the form is enabled again and the server's message shows.
     */
    public void makeUserToSignUp(Activity activity, String email, String phone, String name, String city, String state, String password,
                                 app.util.UserSession session, ProgressBar progressBar, Button button, String referralCode) {
        Map<String, String> params = params("email", email, "phone", phone, "name", name, "city", city, "district", city, "state", state,
                "password", password, "mydeviceid", getDeviceId(), "devicetoken", getDeviceToken());
        if (referralCode != null && !referralCode.isEmpty()) {
            params.put("refer_code", referralCode);
        }
        call(getApi().signUp(params), new Result<SignUpResponse>() {
            @Override
            public void onData(SignUpResponse body) {
                SignUpModel user = body.data == null || body.data.isEmpty() ? null : body.data.get(0);
                if (body.status == 200 && user != null) {
                    SignInModel signIn = convert(user, SignInModel.class);
                    if (session != null) {
                        session.saveSignIn(signIn);
                    } else {
                        saveSignIn(signIn);
                    }
                    done(true, body.message, user);
                } else {
                    done(false, body.message, null);
                }
            }

            @Override
            public void onError(String message) {
                done(false, message, null);
            }

            private void done(boolean success, String message, SignUpModel user) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (button != null) {
                    button.setEnabled(true);
                    button.setClickable(true);
                }
                if (activity instanceof SignUpView) {
                    if (success) {
                        ((SignUpView) activity).showSignUp(user);
                    } else {
                        ((SignUpView) activity).showSignUpMessage(message);
                    }
                } else if (activity != null && (!success || message != null)) {
                    Toast.makeText(activity, message == null || message.isEmpty() ? (success ? "Signed up" : "Sign up failed") : message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    public void signUp(String email, String phone, String name, String city, String state, String password, SignUpView view) {
        signUp(params("email", email, "phone", phone, "name", name, "city", city, "district", city, "state", state, "password", password), view);
    }

    /** Sign-up form with the body details (NewSignUpActivity): name, contact, password, gender, date of birth, height and weight. */
    public void signUpWithExtraFields(android.app.Activity activity, SignUpView view, com.tornevo.core.model.NewSignUpPostModel model) {
        signUp(params("email", model.email, "password", model.password, "phone", model.phone, "name", model.bio, "state", model.state,
                "city", model.city, "college", model.college, "gender", model.reference, "height", model.height, "weight", model.weight,
                "dob", model.dob), view);
    }

    public void signUpWithExtraFields2(String email, String password, String phone, String name, String optional, String state,
                                       String district, String firstExtra, String secondExtra, String thirdExtra, SignUpView view) {
        signUp(params("email", email, "password", password, "phone", phone, "name", name, "optional", optional, "state", state,
                "district", district, "extra_field_1", firstExtra, "extra_field_2", secondExtra, "extra_field_3", thirdExtra), view);
    }

    public void signUpWithDropdownExtraFields(String email, String password, String phone, String name, String state, String district,
                                              String program, String collegeYear, String country, String collegeName, String batch,
                                              SignUpView view) {
        signUp(params("email", email, "password", password, "phone", phone, "name", name, "state", state, "district", district,
                "program", program, "college_year", collegeYear, "country", country, "college_name", collegeName, "batch", batch), view);
    }

    public void checkUserExists(String emailOrPhone, BaseView view) {
        post(getApi().checkUserExists(emailOrPhone), view);
    }
}
