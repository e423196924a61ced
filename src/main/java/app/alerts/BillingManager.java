/*
 * Runs in-app purchases of two one-time products for a checkout activity through the Play billing
 * client: it connects to the billing service, queries product details, looks up owned purchases
 * and sends consume requests for them, and launches a purchase screen for the product named by
 * productId. The constructor builds the client and a setup listener, then calls connect(). When
 * setup succeeds, that listener queries details and owned purchases, and it calls
 * launchBillingFlow() again if a purchase was requested while disconnected, which is what the
 * needsRefresh flag records. Purchase updates arrive in handlePurchaseUpdate, which sends
 * acknowledge requests for unacknowledged purchases and maps failure codes to messages. Each
 * billing operation first checks the client's readiness and capability flags, and on a failure it
 * logs a result and hands it to the same callback a successful call would reach.
 */
package app.alerts;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listeners.CourseCheckoutActivity;

import app.ui.CallbackAdapter;
import app.ui.CallbackDispatcher;

import app.callbacks.TextInputView;

import app.support.CoreUtils;
import app.util.AppUtils;
import consumers.PurchaseConsumer;
import billingcore.AcknowledgeParams;
import billingcore.BillingReceiver;
import billingcore.BillingServiceConnection;
import billingcore.BillingSetupListener;
import billingcore.BuyIntentTask;
import billingcore.ConsumeParams;
import billingcore.ConsumeTimeoutTask;
import billingcore.ExecutionTask;
import billingcore.PurchaseHistoryListener;
import billingcore.PurchasesQueryTask;
import billingcore.PurchasesTimeoutTask;
import billingcore.PurchasesUpdatedListener;
import billingcore.TimeoutTask;
import charts.ChartValueSelectedListener;
import bindings.LoadingItemBinding;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import viewhelpers.ListHelper;

/**
 * Acts as both the purchase-update listener and the purchase-history listener for its own billing
 * client, so results of queries it starts come back into its own methods.
 */
public final class BillingManager implements PurchasesUpdatedListener, PurchaseHistoryListener {

    /**
     * Used for showing and hiding progress, as the Activity that starts the purchase screen, and
     * as the source of the intent whose PROXY_PACKAGE extra is read during launch.
     */
    public final CourseCheckoutActivity activity;
    /**
     * Receives every user-facing message this class produces, both errors and the purchase outcome
     * texts.
     */
    public final TextInputView listener;

    /**
     * launchBillingFlow looks for the ProductDetails whose c field equals this id; the default is
     * the first of the two ids queried after setup.
     */
    public String productId = "course_one";

    /**
     * Incremented before each reconnect after a service disconnect; nothing in this class lowers
     * it, so the limit applies over the whole life of this manager.
     */
    public int retryCount;
    /**
     * Reconnects continue while retryCount <= maxRetries, checked before the increment: with 3,
     * counts 0, 1, 2 and 3 pass, giving at most four reconnect attempts.
     */
    public int maxRetries = 3;
    /**
     * Set when launchBillingFlow had to connect first; a successful setup then calls
     * launchBillingFlow again so the requested purchase resumes.
     */
    public boolean needsRefresh;

    /**
     * Searched by launchBillingFlow for the chosen product; when it is empty the user sees "Empty
     * Product List" and no purchase starts.
     */
    public List<ProductDetails> productDetailsList = new ArrayList<>();

    /**
     * Constructed with the activity and this manager; its readiness check g(), state field a and
     * flags decide which branch each operation below takes.
     */
    public com.android.billingclient.api.a_2 billingClient;
    /**
     * Passed as the listener for every consume request and receives onConsumeError with the
     * purchase token when a request cannot be scheduled.
     */
    public PurchaseConsumer purchaseConsumer = PurchaseConsumer.DEFAULT;
    /**
     * Handed to connect(), which reports each setup outcome to it, including the immediate
     * outcomes when no bind is attempted.
     */
    public BillingSetupListener billingListener;

    /**
     * Both arguments are checked for null first, so a null activity or listener fails with an
     * exception before any billing work starts.
     */
    public BillingManager(CourseCheckoutActivity activity, TextInputView listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;

        // The client must exist before the listener below, because the listener's callbacks and
        // the final connect() call all read billingClient.
        billingClient =
                new com.android.billingclient.api.a_2(
                        activity,
                        this);

        // Setup results are handled here: failure codes become messages, while success starts the
        // details query, any pending purchase and the owned-purchases query, in that order.
        billingListener = new BillingSetupListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Progress is hidden for every setup result, undoing the showProgress that
                // launchBillingFlow calls before it may trigger a connect.
                activity.hideProgress();
                // Only codes -3, -1 and 0 have their own branch; any other code shows the result's
                // debug message instead.
                int responseCode = billingResult.a;

                switch (responseCode) {
                    case -3:
                        listener.showErrorMessage("Service Timeout");
                        break;

                    case -1:
                        listener.showErrorMessage("Service Disconnected");
                        break;

                    // Success path; the later queries also run when connect() reports success
                    // right away because the connection is already valid.
                    case 0: {
                        // Query the details of both one-time products
                        QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
                        QueryProductDetailsParams.Product.Builder firstProductBuilder =
                                new QueryProductDetailsParams.Product.Builder();
                        // On each product builder the a field takes the product id and the b field
                        // takes the product type; both products use "inapp".
                        firstProductBuilder.a = "course_one";
                        firstProductBuilder.b = "inapp";
                        QueryProductDetailsParams.Product product1 = firstProductBuilder.a();
                        QueryProductDetailsParams.Product.Builder secondProductBuilder =
                                new QueryProductDetailsParams.Product.Builder();
                        secondProductBuilder.a = "course_two";
                        secondProductBuilder.b = "inapp";
                        ImmutableList<QueryProductDetailsParams.Product> productList =
                                ImmutableList.of(product1, secondProductBuilder.a());
                        // The list is built from two products just above, so this check and the
                        // type check that follows pass for the values used here.
                        if (productList == null || productList.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }
                        // Types other than "play_pass_subs" are gathered in a set; two "inapp"
                        // products give a set of size one, so mixing types would be the only way
                        // to reach the exception.
                        HashSet<String> productTypes = new HashSet<>();
                        Iterator<QueryProductDetailsParams.Product> iterator = productList.listIterator(0);
                        while (iterator.hasNext()) {
                            QueryProductDetailsParams.Product product = iterator.next();
                            if (!"play_pass_subs".equals(product.b)) {
                                productTypes.add(product.b);
                            }
                        }
                        if (productTypes.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }
                        paramsBuilder.a = zzu.zzj(productList);
                        QueryProductDetailsParams productDetailsParams = new QueryProductDetailsParams(paramsBuilder);
                        com.android.billingclient.api.a_2 client = billingClient;
                        // The same dispatcher receives the details result when the query runs and,
                        // in each fallback branch, a failure result with an empty list, so its
                        // callback sees one shape for every outcome.
                        CallbackDispatcher productDetailsListener = new CallbackDispatcher(BillingManager.this, 7);
                        // Three fallbacks in order: the client's g() check fails and f_2.j is
                        // reported; its p flag is false and f_2.o is reported; or the scheduled
                        // task returns null and the client's j() result is reported.
                        if (!client.g()) {
                            LoadingItemBinding loadingItemBinding = client.f;
                            BillingResult result = f_2.j;
                            // The second argument of buildFailureLog stays the same within one
                            // operation: 7 for every details-query failure here, 9 for the
                            // purchases query, 4 for consume, 3 for acknowledge, 6 for setup and 2
                            // for launch.
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(2, 7, result));
                            productDetailsListener.dispatch(result, new ArrayList<>());
                        } else if (!client.p) {
                            zzb.zzj("BillingClient", "Querying product details is not supported.");
                            LoadingItemBinding loadingItemBinding = client.f;
                            BillingResult result = f_2.o;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(20, 7, result));
                            productDetailsListener.dispatch(result, new ArrayList<>());
                        } else if (client.l(new ExecutionTask(client, productDetailsParams, productDetailsListener, 0),
                                30000L, new TimeoutTask(client, productDetailsListener, 0), client.h()) == null) {
                            BillingResult result = client.j();
                            client.f.logFailure(ChartValueSelectedListener.buildFailureLog(25, 7, result));
                            productDetailsListener.dispatch(result, new ArrayList<>());
                        }

                        // The pending purchase is started in the same pass, right after the
                        // details query has been handed to the client, not from the details
                        // callback.
                        if (needsRefresh) {
                            launchBillingFlow();
                        }

                        // Query the purchases the user already owns
                        BillingManager manager = BillingManager.this;
                        // Owned purchases of type "inapp" are queried next; each branch ends in
                        // this manager, either through the query task or by a direct
                        // handlePurchases call.
                        com.android.billingclient.api.a_2 purchasesClient = manager.billingClient;
                        if (!purchasesClient.g()) {
                            LoadingItemBinding loadingItemBinding = purchasesClient.f;
                            BillingResult result = f_2.j;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(2, 9, result));
                            // The failure branches pass the failure result with the list from
                            // zzu.zzk(), so handlePurchases runs its loop over that list instead
                            // of receiving null.
                            manager.handlePurchases(result, zzu.zzk());
                        } else if (TextUtils.isEmpty("inapp")) {
                            zzb.zzj("BillingClient", "Please provide a valid product type.");
                            LoadingItemBinding loadingItemBinding = purchasesClient.f;
                            BillingResult result = f_2.e;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(50, 9, result));
                            manager.handlePurchases(result, zzu.zzk());
                        } else if (purchasesClient.l(new PurchasesQueryTask(purchasesClient, "inapp", manager, 1),
                                30000L, new PurchasesTimeoutTask(purchasesClient, manager, 0), purchasesClient.h())
                                == null) {
                            BillingResult result = purchasesClient.j();
                            purchasesClient.f.logFailure(ChartValueSelectedListener.buildFailureLog(25, 9, result));
                            manager.handlePurchases(result, zzu.zzk());
                        }
                        break;
                    }

                    default:
                        // The debug message is checked for null before display, so a result
                        // without one throws rather than showing an empty message.
                        String debugMessage = billingResult.b;
                        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                        listener.showErrorMessage(debugMessage);
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                Logger2.log("Billing Disconnected");

                // Example: after four disconnects retryCount is 4, which is greater than
                // maxRetries 3, so the fifth disconnect starts no reconnect.
                if (retryCount <= maxRetries && !billingClient.g()) {
                    retryCount++;
                    connect();
                }
            }
        };
        // Connects when g() fails or the state field a is 0; when g() passes and a is non-zero, no
        // connect is started here.
        if (!billingClient.g() || billingClient.a == 0) {
            connect();
        }
    }


    /**
     * Handles owned purchases by sending a consume request for each purchase whose id list
     * contains either queried product id; purchases without either id are skipped.
     */
    @Override
    public final void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        for (Purchase purchase : purchases) {
            // purchase.a() is searched for the ids, so a purchase holding several products is
            // consumed if either course id appears anywhere in its list.
            if (purchase.a().contains("course_one") || purchase.a().contains("course_two")) {
                String purchaseToken = purchase.b();
                // A missing token throws, which also stops the loop, so purchases later in the
                // list are not processed.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                ConsumeParams consumeParams = new ConsumeParams();
                consumeParams.purchaseToken = purchaseToken;

                // The client and consumer are read into locals for each purchase; the consumer
                // receives both scheduled results and errors.
                com.android.billingclient.api.a_2 billingClient = BillingManager.this.billingClient;
                PurchaseConsumer listener = purchaseConsumer;

                // When the client's g() check fails, this purchase gets an f_2.j error and the
                // loop moves on to the next purchase rather than stopping.
                if (!billingClient.g()) {
                    LoadingItemBinding loadingItemBinding = billingClient.f;
                    BillingResult result = f_2.j;
                    loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                            2, 4,
                            result));
                    listener.onConsumeError(result, consumeParams.purchaseToken);
                    continue;
                }
                // The request runs as a task with a 30000 ms limit; the timeout task gets the
                // params too, and a null return means nothing was scheduled and the client's j()
                // result is reported.
                if (billingClient.l(new ExecutionTask(
                                billingClient, consumeParams, listener, 1),
                        30000L,
                        new ConsumeTimeoutTask(billingClient, listener, consumeParams), billingClient.h()) == null) {
                    BillingResult result = billingClient.j();
                    billingClient.f.logFailure(
                            ChartValueSelectedListener.buildFailureLog(
                                    25, 4, result));
                    listener.onConsumeError(result, consumeParams.purchaseToken);
                }
            }
        }
    }

    /**
     * Handles results of a purchase screen: on success with a list it acknowledges eligible
     * purchases; otherwise it maps the response code to a message.
     */
    @Override
    public final void handlePurchaseUpdate(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Logs the code and debug message as "code | message" before any branching, so every
        // update leaves a trace.
        Logger2.log(billingResult.a + " | " + billingResult.b);

        // Successful result with a purchase list
        if (billingResult.a == 0 && purchases != null) {
            Logger2.log(purchases.toString());
            // The success message is shown once per update, before the loop, whatever the number
            // of purchases in the list, including zero.
            listener.showSuccessMessage("Your purchase will be verified soon and contents will be added to your library");

            // Loop through the purchases and handle each one
            for (Purchase purchase : purchases) {
                Logger2.log(purchase.toString());
                // A missing purchaseState reads as 1, which maps to 1; only a stored value of 4
                // maps to 2, and only state 1 goes on to the acknowledge step.
                int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

                if (purchaseState == 1) {
                    // Make sure the purchase is not already acknowledged
                    boolean isAcknowledged = purchase.c.optBoolean(
                            "acknowledged", true);

                    if (!isAcknowledged) {
                        String purchaseToken = purchase.b();
                        // This adapter receives the acknowledge outcome in every branch below,
                        // whether the request ran or was rejected early.
                        CallbackAdapter acknowledgePurchaseResponseListener = new CallbackAdapter(billingResult,
                                15);
                        com.android.billingclient.api.a_2 billingClient = BillingManager.this.billingClient;
                        // A null token throws and stops handling of the remaining purchases in
                        // this update.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                        acknowledgeParams.purchaseToken = purchaseToken;

                        // Four branches in order: the client's g() check fails (f_2.j), the token
                        // is empty (f_2.g), the client's l flag is false (f_2.b), or the scheduled
                        // task returns null (the client's j() result).
                        if (!billingClient.g()) {
                            LoadingItemBinding loadingItemBinding = billingClient.f;
                            BillingResult result = f_2.j;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                    2, 3,
                                    result));
                            acknowledgePurchaseResponseListener.onAcknowledgeResponse(result);
                        } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                            LoadingItemBinding loadingItemBinding = billingClient.f;
                            BillingResult result = f_2.g;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                    26, 3,
                                    result));
                            acknowledgePurchaseResponseListener.onAcknowledgeResponse(result);
                        } else if (!billingClient.l) {
                            LoadingItemBinding
                                    loadingItemBinding = billingClient.f;
                            BillingResult result = f_2.b;
                            loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                    27, 3,
                                    result));
                            acknowledgePurchaseResponseListener.onAcknowledgeResponse(result);
                        } else if (billingClient.l(new ExecutionTask(
                                billingClient,
                                acknowledgeParams,
                                acknowledgePurchaseResponseListener, 2), 30000L,
                                new TimeoutTask(
                                        billingClient,
                                        acknowledgePurchaseResponseListener, 1), billingClient.h()) == null) {
                            BillingResult result = billingClient.j();
                            billingClient.f.logFailure(ChartValueSelectedListener.buildFailureLog(25, 3,
                                    result));
                            acknowledgePurchaseResponseListener.onAcknowledgeResponse(result);
                        }
                    }
                }
            }
        } else if (billingResult.a == -3) {
            listener.showSuccessMessage("Service timeout while payment");
        } else if (billingResult.a == -1) {
            listener.showSuccessMessage("Service Disconnected while payment");
        } else if (billingResult.a == 4) {
            listener.showSuccessMessage("Item unavailable");
        } else if (billingResult.a == 7) {
            listener.showSuccessMessage("Item already owned");
        } else if (billingResult.a == 5) {
            listener.showSuccessMessage("Error occurred");
        } else {
            // Example: code 6 with debug message "x" is shown as "Error Code - 6 | Message - x".
            listener.showSuccessMessage(CoreUtils.newBuilder("Error Code - ")
                    .append(billingResult.a).append(" | Message - ")
                    .append(billingResult.b)
                    .toString());
        }
    }

    /**
     * Starts the connection to the billing service or reports right away why it cannot; every
     * outcome except a successful bind is passed synchronously to the setup listener.
     */
    public final void connect() {
        com.android.billingclient.api.a_2 billingClient = this.billingClient;
        BillingSetupListener listener = billingListener;
        // An already valid connection logs an event and reports f_2.i, which the listener handles
        // as code 0 and so re-runs the queries.
        if (billingClient.g()) {
            zzb.zzi("BillingClient",
                    "Service connection is valid. No need to re-initialize.");
            LoadingItemBinding loadingItemBinding = billingClient.f;
            loadingItemBinding.logEvent(ChartValueSelectedListener.buildEventLog(6));

            listener.onBillingSetupFinished(f_2.i);

        } else {
            int state = billingClient.a;
            // State 1 means a bind is already under way, as the log text says; a second bind is
            // not started and f_2.d is reported.
            if (state == 1) {
                zzb.zzj("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                LoadingItemBinding loadingItemBinding = billingClient.f;
                BillingResult result = f_2.d;
                loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                        37, 6, result));
                listener.onBillingSetupFinished(result);
            } else if (billingClient.a == 3) {
                zzb.zzj("BillingClient",
                        "Client was already closed and can't" +
                                " be reused. Please create " +
                                "another instance.");
                LoadingItemBinding loadingItemBinding = billingClient.f;
                BillingResult result = f_2.j;
                loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                        38, 6, result));
                listener.onBillingSetupFinished(result);
            } else {
                // The state is set to 1 before binding so that calls to connect() during the bind
                // take the in-progress branch; every failure path below sets it back to 0.
                billingClient.a = 1;
                LoadingItemBinding wrapper = billingClient.d;
                wrapper.getClass();
                // The receiver listens for the purchases-updated and alternative-billing
                // broadcasts; the registered flag keeps it from being registered twice across
                // reconnects.
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                BillingReceiver receiver = (BillingReceiver)
                        wrapper.receiver;
                Context context = (Context) wrapper.context;
                if (!receiver.registered) {
                    context.registerReceiver((
                            (BillingReceiver) (
                                    receiver.owner.receiver)), filter);
                    receiver.registered = true;
                }

                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                // The connection object holds the setup listener so that it can report the result
                // after a successful bind, which this method does not wait for.
                billingClient.h = new BillingServiceConnection(billingClient,
                        listener);
                // The bind intent is limited to the Play Store package, so services from other
                // packages are not matched by the query below.
                Intent service = new Intent(
                        "com.android.vending.billing" +
                                ".InAppBillingService.BIND");
                service.setPackage("com.android.vending");
                PackageManager packageManager = billingClient.e.getPackageManager();
                List<ResolveInfo> resolveInfos = packageManager
                        .queryIntentServices(service, 0);
                // Starts as 1 and stays 1 only when a service is found but its serviceInfo is
                // null; each other failure sets its own code before the shared failure report.
                int resultCode = 1;
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Only a first match from "com.android.vending" with a class name is
                        // bound; any other match ends with code 40.
                        boolean isPlayStore = "com.android.vending"
                                .equals(packageName) && className != null;
                        if (isPlayStore) {
                            ComponentName componentName = new ComponentName(packageName, className);

                            Intent intent = new Intent(service);
                            intent.setComponent(componentName);
                            intent.putExtra("playBillingLibraryVersion",
                                    billingClient.b);

                            // Flag 1 is Context.BIND_AUTO_CREATE; on success the method returns
                            // with the state still 1 and the setup result arrives later through
                            // the connection.
                            if (billingClient.e.bindService(intent,
                                    billingClient.h, 1)) {
                                zzb.zzi("BillingClient",
                                        "Service was bonded successfully.");
                                return;
                            }

                            // bindService returned false: code 39 is logged with the shared f_2.c
                            // result below.
                            resultCode = 39;
                            zzb.zzj("BillingClient",
                                    "Connection to Billing "
                                            + "service is blocked.");
                        } else {
                            resultCode = 40;
                            zzb.zzj("BillingClient",
                                    "The device doesn't have" +
                                            " valid Play Store.");
                        }
                    }
                } else {
                    // No service answered the bind intent, so code 41 is logged.
                    resultCode = 41;
                }

                // Resetting to 0 lets a later connect() try again and makes the constructor's and
                // launchBillingFlow's checks choose to connect.
                billingClient.a = 0;
                zzb.zzi("BillingClient",
                        "Billing service unavailable on device.");
                LoadingItemBinding loadingItemBinding = billingClient.f;
                BillingResult result = f_2.c;

                loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                        resultCode,
                        6, result));
                listener.onBillingSetupFinished(result);
            }
        }
    }

    /**
     * Starts the purchase screen for the product named by productId; if the client is not ready it
     * connects first and relies on the setup listener to call this again.
     */
    public final void launchBillingFlow() {
        activity.showProgress();

        // Connects when g() fails, or when the state is neither 2 nor 1; by operator precedence a
        // client whose g() check passes with state 1 still proceeds to the purchase.
        if (!billingClient.g() || billingClient.a != 2 && billingClient.a != 1) {
            // The flag makes a successful setup call this method again, so the purchase request is
            // not lost while connecting.
            needsRefresh = true;
            connect();
        } else {
            activity.hideProgress();

            if (!AppUtils.isListEmpty(productDetailsList)) {
                Object product = null;

                // Linear search for the first ProductDetails whose c field equals productId; later
                // entries with the same id are ignored.
                for (Object o : productDetailsList) {
                    if (Intrinsics.areEqual(((ProductDetails) o).c, productId)) {
                        product = o;
                        break;
                    }
                }
                ProductDetails productDetails = (ProductDetails) product;

                if (productDetails != null) {
                    BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                            new BillingFlowParams.ProductDetailsParams.Builder();
                    productDetailsParamsBuilder.a = productDetails;

                    // The offer token comes from the a field of productDetails.a() when that is
                    // non-null; otherwise builder b stays unset.
                    if (productDetails.a() != null) {
                        Objects.requireNonNull(productDetails.a());
                        productDetailsParamsBuilder.b = productDetails.a().a;
                    }

                    // Both checks carry messages naming the details and the offer token as
                    // required for building the params.
                    zzm.zzc(productDetailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    zzm.zzc(productDetailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");

                    // The params list always holds exactly one entry here, the selected product.
                    List list = ListHelper.of(
                            new BillingFlowParams.ProductDetailsParams(
                                    productDetailsParamsBuilder
                            )
                    );
                    ArrayList productDetailsParamsList = new ArrayList<>(list);

                    boolean hasProductDetails = !productDetailsParamsList.isEmpty();
                    if (!hasProductDetails) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams productDetailsParams =
                            (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0);
                    // Every entry must be non-null, and entries after the first must share its
                    // type unless they are "play_pass_subs"; with one entry only the null check
                    // applies.
                    for (int i = 0; i < productDetailsParamsList.size(); i++) {
                        BillingFlowParams.ProductDetailsParams productDetailsParams1 =
                                (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i);
                        if (productDetailsParams1 == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }

                        if (i != 0 && !productDetailsParams1.a.d.equals(productDetailsParams.a.d) && !productDetailsParams1.a.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException(
                                    "All products should have same ProductType."
                            );
                        }
                    }
                    // The first product's b() value is the reference that every other entry must
                    // match unless either side is "play_pass_subs".
                    String packageName = productDetailsParams.a.b();

                    Iterator iterator = productDetailsParamsList.iterator();

                    while (iterator.hasNext()) {
                        BillingFlowParams.ProductDetailsParams productDetailsParams1 =
                                (BillingFlowParams.ProductDetailsParams) iterator.next();
                        if (!productDetailsParams.a.d.equals("play_pass_subs")
                                && !productDetailsParams1.a.d.equals("play_pass_subs")
                                && !packageName.equals(
                                productDetailsParams1.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    BillingFlowParams billingFlowParams = new BillingFlowParams();
                    // True when the first product's b() value is non-empty; stored in
                    // billingFlowParams.a, it later counts as an extra parameter.
                    boolean hasSkuPackage = hasProductDetails && !((BillingFlowParams.ProductDetailsParams) productDetailsParamsList
                            .get(0)).a.b().isEmpty();

                    billingFlowParams.a = hasSkuPackage;

                    billingFlowParams.b = null;
                    billingFlowParams.c = null;

                    // With no old purchase token, id or external id given, both values are empty,
                    // so the "not both" rule cannot trip here.
                    int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }

                    // The update params carry no old token, no external transaction id and zero
                    // for both modes, so none of the subscription keys are added to the request
                    // bundle.
                    BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParamsBuilder =
                            new BillingFlowParams.SubscriptionUpdateParams();

                    subscriptionUpdateParamsBuilder.a = null;
                    subscriptionUpdateParamsBuilder.c = 0;
                    subscriptionUpdateParamsBuilder.d = 0;

                    subscriptionUpdateParamsBuilder.b = null;

                    billingFlowParams.d = subscriptionUpdateParamsBuilder;

                    // An empty list of older SkuDetails, so later checks that read this list see
                    // nothing, and the product details list in e decides the request.
                    billingFlowParams.f = new ArrayList<>();

                    billingFlowParams.g = false;
                    billingFlowParams.e = zzu.zzj(productDetailsParamsList);


                    com.android.billingclient.api.a_2 billingClient = this.billingClient;
                    Activity activity = this.activity;
                    BillingResult result;

                    // Every exit from this block leaves result assigned: early failures pass it to
                    // the client's i method and break out, and success falls through to f_2.i; the
                    // code is then logged after the block.
                    launchFlow:
                    {
                        if (!billingClient.g()) {
                            LoadingItemBinding loadingItemBinding = billingClient.f;
                            result = f_2.j;
                            loadingItemBinding.logFailure(
                                    ChartValueSelectedListener.buildFailureLog(
                                            2, 2, result
                                    ));
                            billingClient.i(result);
                        } else {
                            // This copies billingFlowParams.f, set to an empty list above, so
                            // oldSku is null and the product branches below are used.
                            ArrayList skuDetailsList = new ArrayList();
                            skuDetailsList.addAll(billingFlowParams.f);

                            List productDetailsParamsList1 = billingFlowParams.e;

                            SkuDetails oldSku = (SkuDetails) zzz
                                    .zza(skuDetailsList, null);
                            BillingFlowParams.ProductDetailsParams firstParams =
                                    (BillingFlowParams.ProductDetailsParams) zzz.zza(productDetailsParamsList1, null);
                            if (oldSku != null) {
                                throw null;
                            }

                            // The id and type of the first product are passed to the buy task and
                            // decide the subscription check that follows.
                            ProductDetails firstProduct = firstParams.a;
                            String sku = firstProduct.c;
                            String productType = firstProduct.d;

                            // A "subs" product needs the client's i flag; otherwise f_2.l is
                            // reported and no purchase starts.
                            if (productType.equals("subs") && !billingClient.i) {
                                zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                                LoadingItemBinding loadingItemBinding = billingClient.f;
                                result = f_2.l;
                                loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                        9, 2, result));
                                billingClient.i(result);
                            } else {
                                // In this flow the other inputs are null, zero or false, so the
                                // value equals billingFlowParams.a: a non-empty package name from
                                // b() makes it true.
                                boolean hasExtraParams = billingFlowParams.b != null
                                        || billingFlowParams.c != null
                                        || billingFlowParams.d.b != null
                                        || billingFlowParams.d.c != 0
                                        || billingFlowParams.d.d != 0
                                        || billingFlowParams.a
                                        || billingFlowParams.g;

                                // Capability checks run in this order: extra params need the k
                                // flag (f_2.f), several SkuDetails need o (f_2.m), and product
                                // details need p (f_2.o).
                                if (hasExtraParams && !billingClient.k) {
                                    zzb.zzj("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    LoadingItemBinding loadingItemBinding = billingClient.f;
                                    result = f_2.f;
                                    loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                            18, 2, result));
                                    billingClient.i(result);
                                } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                    zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                    LoadingItemBinding loadingItemBinding = billingClient.f;
                                    result = f_2.m;
                                    loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                            19, 2, result));
                                    billingClient.i(result);
                                } else if (!productDetailsParamsList1.isEmpty() && !billingClient.p) {
                                    zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    LoadingItemBinding loadingItemBinding = billingClient.f;
                                    result = f_2.o;
                                    loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                            20, 2, result));
                                    billingClient.i(result);
                                } else {
                                    Future future;

                                    // With the k flag the request is built as a bundle for
                                    // BuyIntentTask; without it a PurchasesQueryTask is sent with
                                    // just the id and type.
                                    if (billingClient.k) {
                                        boolean enablePendingPurchases = billingClient.l;
                                        boolean enableAlternativeBilling = billingClient.s;
                                        String libraryVersion = billingClient.b;

                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);

                                        BillingFlowParams.SubscriptionUpdateParams updateParams = billingFlowParams.d;

                                        // A non-zero d.d takes precedence over d.c for
                                        // "prorationMode"; both are 0 in this flow, so the key is
                                        // left out.
                                        if (updateParams.d != 0) {
                                            bundle.putInt("prorationMode", updateParams.d);
                                        } else {
                                            int prorationMode = updateParams.c;

                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                        }

                                        if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                            bundle.putString("accountId", billingFlowParams.b);
                                        }

                                        if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                            bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                        }

                                        if (billingFlowParams.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }

                                        if (!TextUtils.isEmpty(
                                                billingFlowParams
                                                        .d.a)) {
                                            bundle.putString("oldSkuPurchaseToken", billingFlowParams
                                                    .d.a);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }

                                        if (!TextUtils.isEmpty(billingFlowParams
                                                .d.b)) {
                                            bundle.putString("originalExternalTransactionId",
                                                    billingFlowParams
                                                            .d.b);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }

                                        // These two booleans come from the client's l and s flags
                                        // and are copied into the bundle only when true.
                                        if (enablePendingPurchases) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }

                                        if (enableAlternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }

                                        // Taken only when older SkuDetails were supplied; this
                                        // flow supplies none, so the product details branch below
                                        // builds the bundle.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuIterator = skuDetailsList.iterator();
                                            if (skuIterator.hasNext()) {
                                                Objects.requireNonNull((SkuDetails) skuIterator.next());
                                                throw null;
                                            }

                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }

                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                int size = skuDetailsList.size();

                                                if (1 < size) {
                                                    Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                                    throw null;
                                                }

                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Capacity is one less than the number of products,
                                            // because the first product travels as the main sku
                                            // and only later ones are "additional"; with one
                                            // product it is 0.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList1.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList1.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();

                                            // For each product: its f token joins skuDetailsTokens
                                            // when non-empty, its offer token is always added, its
                                            // g value joins serializedDocIds when non-empty, and
                                            // products after the first add their id and type to
                                            // the additional lists.
                                            for (int index = 0; index < productDetailsParamsList1.size(); ++index) {
                                                BillingFlowParams.ProductDetailsParams params =
                                                        (BillingFlowParams.ProductDetailsParams) productDetailsParamsList1.get(index);
                                                ProductDetails details = params.a;

                                                if (!details.f.isEmpty()) {
                                                    skuDetailsTokens.add(details.f);
                                                }

                                                offerIdTokens.add(params.b);

                                                if (!TextUtils.isEmpty(details.g)) {
                                                    serializedDocIds.add(details.g);
                                                }

                                                if (index > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams)
                                                            productDetailsParamsList1.get(index)).a.c);
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams)
                                                            productDetailsParamsList1.get(index)).a.d);
                                                }
                                            }

                                            // This key is always set in the product details
                                            // branch, so the check below requires the client's m
                                            // flag for any purchase built this way.
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);

                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }

                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }

                                            // With the single product used here the additional
                                            // lists stay empty, so neither key is written.
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }

                                        // Offer tokens without the m flag give f_2.n, and the
                                        // purchase stops before any task is scheduled.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            LoadingItemBinding loadingItemBinding = billingClient.f;
                                            result = f_2.n;
                                            loadingItemBinding.logFailure(
                                                    ChartValueSelectedListener.buildFailureLog(
                                                            21, 2, result
                                                    ));
                                            billingClient.i(result);
                                            break launchFlow;
                                        }

                                        if (oldSku != null) {
                                            throw null;
                                        }

                                        boolean hasPackageName;
                                        // The package name is sent only when non-empty, and
                                        // hasPackageName feeds the API version choice below.
                                        if (!TextUtils.isEmpty(firstParams.a.b())) {
                                            bundle.putString("skuPackageName", firstParams.a.b());
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }

                                        // A PROXY_PACKAGE extra on the activity's intent is
                                        // forwarded with that package's versionName, or with
                                        // "package not found" when the package manager cannot find
                                        // it.
                                        Intent activityIntent = activity.getIntent();

                                        if (activityIntent == null) {
                                            zzb.zzj("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(
                                                activityIntent
                                                        .getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent
                                                    .getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);

                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        billingClient.e.getPackageManager()
                                                                .getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ignored) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }

                                        // Chosen from the first matching rule: p flag with
                                        // products gives 17, n flag with a package name gives 15,
                                        // l flag gives 9, else 6; since this flow always has one
                                        // product, a client with p gets 17.
                                        int apiVersion = billingClient.p && !productDetailsParamsList1.isEmpty() ? 17
                                                : billingClient.n && hasPackageName ? 15
                                                : billingClient.l ? 9 : 6;

                                        // Both task kinds use a 5000 ms limit, no timeout task and
                                        // the client's c field as the executor, and the future is
                                        // then awaited for the same 5000 ms.
                                        future = billingClient.l(new BuyIntentTask(billingClient,
                                                apiVersion, sku,
                                                productType, billingFlowParams, bundle
                                        ), 5000L, null, billingClient.c);
                                    } else {
                                        future = billingClient.l(new PurchasesQueryTask(billingClient, sku,
                                                productType, 0), 5000L, null,
                                                billingClient.c);
                                    }

                                    try {
                                        Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // The response code and debug message are read from the
                                        // returned bundle; only code 0 leads on to the purchase
                                        // screen.
                                        int responseCode = zzb.zzb(responseBundle, "BillingClient");

                                        String debugMessage = zzb.zzf(responseBundle, "BillingClient");

                                        // A non-zero code becomes a new result with that code and
                                        // message, which is logged, passed to the client's i
                                        // method and then logged after the block.
                                        if (responseCode != 0) {
                                            zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            BillingResult errorResult = new BillingResult();
                                            errorResult.a = responseCode;
                                            errorResult.b = debugMessage;
                                            billingClient.f.logFailure(
                                                    ChartValueSelectedListener.buildFailureLog(
                                                            3, 2, errorResult
                                                    ));
                                            billingClient.i(errorResult);
                                            result = errorResult;
                                            break launchFlow;
                                        }

                                        // The BUY_INTENT pending intent from the response is
                                        // passed to ProxyBillingActivity, which the activity
                                        // starts to show the purchase screen.
                                        Intent proxyIntent = new Intent(activity,
                                                ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) (responseBundle).
                                                        getParcelable("BUY_INTENT"));

                                        activity.startActivity(proxyIntent);
                                    } catch (TimeoutException | CancellationException e) {
                                        zzb.zzk("BillingClient",
                                                "Time out while launching billing flow. "
                                                        + "Try to reconnect", e);
                                        LoadingItemBinding loadingItemBinding = billingClient.f;
                                        result = f_2.k;
                                        loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                                4, 2, result));
                                        billingClient.i(result);
                                        break launchFlow;
                                    } catch (Exception e) {
                                        zzb.zzk("BillingClient",
                                                "Exception while launching billing flow. "
                                                        + "Try to reconnect", e);
                                        LoadingItemBinding loadingItemBinding = billingClient.f;
                                        result = f_2.j;
                                        loadingItemBinding.logFailure(ChartValueSelectedListener.buildFailureLog(
                                                5, 2, result));
                                        billingClient.i(result);
                                        break launchFlow;
                                    }
                                    // Reached only after the purchase screen was started; the
                                    // purchase outcome itself arrives later through
                                    // handlePurchaseUpdate.
                                    result = f_2.i;
                                }
                            }
                        }
                    }

                    // Logs the result code whichever branch set it, as the only record this method
                    // keeps of the launch outcome.
                    Logger2.log(String.valueOf(result.a));
                } else {
                    // The list holds details, but none of them carries the id in productId.
                    listener.showErrorMessage("Product not found");
                }

            } else {
                listener.showErrorMessage("Empty Product List");
            }
        }
    }
}
