/*
 * Plugs the app into the framework's start-up. applyOptions hands the Application to the settings
 * store, starts the X5 web core and the Bluetooth helper, and builds the network stack, whose
 * interceptor passes every request through prepare and whose error listener shows a snackbar text
 * chosen by errorMessage. The two lifecycle hooks register callbacks so that setupToolbar wires an
 * IToolbar activity each time it starts and an IToolbar fragment once its view exists. prepare
 * either reroutes a request to another host or adds the token, never both, and setupToolbar
 * touches only the views it finds by id.
 */
package com.pelnono.car.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParseException;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.GlobalConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.BluetoothUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.HttpException;

/**
 * The app's configuration for the framework (named in the manifest): the backend's base URL (the
 * setting base_url), the login token on every backend request, the network error listener, and the
 * toolbar of every IToolbar screen, activity or fragment.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // The application context is stored, not the passed one, so the settings store holds
        // nothing tied to a single screen.
        SPManageUtils.setMapplication((Application) context.getApplicationContext());
        // the X5 file reader (PDFReaderActivity) opens files once its core has loaded
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // The outcome is kept in GlobalInfo, so later code can tell whether the X5 core
                // loaded.
                GlobalInfo.setLoadedBTS(isX5Core);
            }
        });
        // the car screens reach the BLE client through BluetoothUtils.getInstance()
        BluetoothUtils.init(context.getApplicationContext());
        // The interceptor rewrites each request through prepare before proceeding; the error
        // listener maps each failure to one fixed message via errorMessage.
        builder.baseurl(context.getString(R.string.base_url))
                .addInterceptor(chain -> chain.proceed(prepare(context, chain.request())))
                .responseErrorListener((ctx, t) -> ArmsUtils.snackbarText(errorMessage(t)));
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // This runs on every start, including a return from another screen, so the toolbar
                // may be wired again; setting the text and listeners again only replaces them.
                if (activity instanceof IToolbar) {
                    setupToolbar(activity.getWindow().getDecorView(), (IToolbar) activity);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // v is the fragment's own root view, so the lookups stay inside the fragment
                // instead of searching the activity window.
                if (f instanceof IToolbar) {
                    setupToolbar(v, (IToolbar) f);
                }
            }
        });
    }

    /**
     * Every backend request carries the saved login token; a request marked "Domain-Name: juhe" goes to
     * the violation-query host (the setting juhe_url), one marked "Domain-Name: geely" to the Geely
     * account service (geely_url).
     */
    private static Request prepare(Context context, Request request) {
        // newBuilder keeps the method, body and other headers; only the host or the token header
        // changes below.
        Request.Builder builder = request.newBuilder();
        String domain = request.header("Domain-Name");
        // A JuheService call carries juhe, so hostUrl becomes R.string.juhe_url; a missing header
        // or any other value gives 0, which is never a resource id and so marks the ordinary
        // backend case.
        int hostUrl = "juhe".equals(domain) ? R.string.juhe_url : "geely".equals(domain) ? R.string.geely_url : 0;
        if (hostUrl != 0) {
            // Only scheme, host and port come from the setting, so geely/login keeps its path and
            // query on the new host; a setting that is not a valid URL makes HttpUrl.get throw and
            // the request fail.
            HttpUrl host = HttpUrl.get(context.getString(hostUrl));
            // The marker is removed so it is not sent on to the other host.
            builder.removeHeader("Domain-Name")
                    .url(request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build());
        } else {
            // header() replaces any token header already set; when none is saved, the default
            // passed to getString is sent.
            builder.header("token", SpUtils.getString(context, KEYMangerUtils.SP_TOKEN, ""));
        }
        return builder.build();
    }

    static String errorMessage(Throwable t) {
        // Checks run from specific causes down to the fallback; unknown host and refused
        // connection share the network-unavailable text, and a throwable matching none gets the
        // unknown-error text.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            // An HTTP error status appends its code to the server-error text, so a 500 reply gives
            // that text followed by 500.
            return "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            // Gson's JsonSyntaxException is a subclass of JsonParseException, so malformed JSON
            // also gets the data-parse text.
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static void setupToolbar(View root, IToolbar toolbar) {
        // A screen without a toolbar_title view is left untouched even if it implements IToolbar.
        TextView title = root.findViewById(R.id.toolbar_title);
        if (title == null) {
            return;
        }
        // A title id of 0 keeps whatever text the layout gives.
        if (toolbar.getTitleId() != 0) {
            title.setText(toolbar.getTitleId());
        }
        View back = root.findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> toolbar.onBack());
            // The click listener is set even when canBack hides the button.
            back.setVisibility(toolbar.canBack() ? View.VISIBLE : View.GONE);
        }
        TextView rightText = root.findViewById(R.id.toolbar_right_text);
        ImageView rightImage = root.findViewById(R.id.toolbar_right_image);
        // At most one right-side view is shown; the other keeps its layout visibility, and a type
        // matching neither constant leaves both as laid out.
        if (toolbar.rightType() == IToolbar.RIGHT_TEXT && rightText != null) {
            rightText.setText(toolbar.getRightTextId());
            rightText.setVisibility(View.VISIBLE);
            rightText.setOnClickListener(toolbar::onRight);
        } else if (toolbar.rightType() == IToolbar.RIGHT_IMAGE && rightImage != null) {
            rightImage.setImageResource(toolbar.getRightImageId());
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setOnClickListener(toolbar::onRight);
        }
    }
}
