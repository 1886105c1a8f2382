/*
 * Runs a remote-control screen for one car, sending each command either through the presenter's
 * server calls or as an XKDCode frame over Bluetooth LE, and redraws the car picture from the
 * state that comes back. initData finds carDevice and boxId, loads the Bluetooth password and the
 * allowed-command list, and starts a CARSTATE poll on myHandler that repeats every three seconds.
 * Each button or slider move goes through a startControl method: it records the pending cmd,
 * checks havePowerTOcmd, then branches on NetControlFlag to the network path or the Bluetooth
 * path. State arrives through presenter callbacks and device_change events, which call updateView.
 * updateViewTipsDialog ends a pending command once the reported state matches it, and otherwise
 * the 17-second CONTROLSTATEUPDATE timeout reports failure.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.manage.CmdManage;
import com.pelnono.car.app.manage.XKDCode;
import com.pelnono.car.app.utils.BluetoothUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.MyLogUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarControlMainComponent;
import com.pelnono.car.entity.btdevice.XKDMsg;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.CarControlMainContract;
import com.pelnono.car.mvp.presenter.CarControlMainPresenter;
import com.pelnono.car.mvp.ui.activity.golo.ShareCarListActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.SelectDialog;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;
import com.pelnono.car.mvp.widget.progress.CarNodeProgress;

import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CarControlMainActivity extends BaseActivity<CarControlMainPresenter> implements CarControlMainContract.View {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switch_lock_rl)
    RelativeLayout switchLockRl;
    @BindView(R.id.iv_gps_status)
    ImageView ivGpsStatus;
    @BindView(R.id.iv_net_status)
    ImageView ivNetStatus;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.iv_ble_status)
    ImageView ivBleStatus;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_status_02)
    TextView tvStatus02;
    @BindView(R.id.car_speed)
    TextView carSpeed;
    @BindView(R.id.car_door_start)
    TextView carDoorStart;
    @BindView(R.id.car_state_ll)
    LinearLayout carStateLl;
    @BindView(R.id.iv_lock_left)
    ImageView ivLockLeft;
    @BindView(R.id.iv_lock_right)
    ImageView ivLockRight;
    @BindView(R.id.car_body)
    ImageView carBody;
    @BindView(R.id.iv_car_light)
    ImageView ivCarLight;
    @BindView(R.id.iv_car9_door_left1)
    ImageView ivCar9DoorLeft1;
    @BindView(R.id.iv_car9_door_left2)
    ImageView ivCar9DoorLeft2;
    @BindView(R.id.iv_car9_door_right1)
    ImageView ivCar9DoorRight1;
    @BindView(R.id.iv_car9_door_right2)
    ImageView ivCar9DoorRight2;
    @BindView(R.id.iv_car9_remote_open)
    ImageView ivCar9RemoteOpen;
    @BindView(R.id.iv_car_tail_light)
    ImageView ivCarTailLight;
    @BindView(R.id.back_door)
    ImageView backDoor;
    @BindView(R.id.find_car)
    ImageView findCar;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.nprogress)
    CarNodeProgress nprogress;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.unlock_car)
    ImageView unlockCar;
    @BindView(R.id.unlock_car_text)
    TextView unlockCarText;
    @BindView(R.id.lock_car)
    ImageView lockCar;
    @BindView(R.id.lock_car_text)
    TextView lockCarText;
    @BindView(R.id.start_stop_car)
    ImageView startStopCar;
    @BindView(R.id.start_stop_car_text)
    TextView startStopCarText;
    @BindView(R.id.tv_run_time_text)
    TextView tvRunTimeText;
    @BindView(R.id.tv_run_time)
    LinearLayout tvRunTime;
    @BindView(R.id.car_state_rl)
    RelativeLayout carStateRl;
    @BindView(R.id.back_door_text)
    TextView backDoorText;
    @BindView(R.id.instructions)
    ImageView instructions;
    @BindView(R.id.ll_ble)
    LinearLayout llBle;
    @BindView(R.id.ll_net)
    LinearLayout llNet;

    /**
     * Message codes for myHandler. CARCONTROLRESULT makes one server request for the outcome of
     * the last network command. CARSTATE is the state poll, which posts itself again.
     * CONTROLSTATEUPDATE is the 17-second timeout that reports failure if a command is still
     * pending.
     */
    private static int CARCONTROLRESULT = 2;
    private static int CARSTATE = 3;
    private static int CONTROLSTATEUPDATE = 4;
    /**
     * Car being controlled, taken from the logged-in user in initData. onEventMainThread replaces
     * it on error_cmd 0x69, and startLink gives it a fresh XKDMsg. Methods such as
     * startControlLock, StopCar and havePowerTOcmd call its methods without a null check, so they
     * assume it has been set.
     */
    CarDevice carDevice;


    /**
     * Box identifier. startLink matches it against the names of scanned devices, the two event
     * handlers compare it with each event's box id, and it is appended to the SharedPreferences
     * keys for the password and the command list.
     */
    String boxId = "";
    /**
     * Bluetooth secret text. getPassword seeds it from SharedPreferences, updatePassword may
     * replace it, and startLink turns it into bytes for the XKDMsg secret key when a connection
     * succeeds.
     */
    String boxpassword = "";
    /**
     * Serial returned by a successful network send. getControlResult sends it with boxId, and
     * updateControlResult resets it to empty on either outcome.
     */
    String serail = "";
    /**
     * Commands a non-owner may send, kept as one string. havePowerTOcmd tests it with contains and
     * reloads it after any refusal.
     */
    String cmds = "";
    /**
     * Handed to CmdManage.setDeviceChangeKey through setChangeKey once Bluetooth notifications
     * report code 0.
     */
    String changeKey = "";
    /**
     * Label of the command waiting for confirmation. Each startControl method sets it before the
     * permission check. updateViewTipsDialog clears it when the car reports the matching state,
     * and havePowerTOcmd clears it when it starts a relink.
     */
    String cmd = "";
    /**
     * Command that was held back because Bluetooth mode was selected while the link was down.
     * retryCmdDevice moves it back into cmd after the event with error_cmd 0x31 arrives.
     */
    String retryCmd = "";

    /**
     * Becomes true once the current scan has seen a device named boxId. The scan-stopped and
     * scan-cancelled callbacks read it to decide whether to report that no connection was made.
     */
    boolean scanResult = false;
    /**
     * True while a sent command waits for confirmation. The CONTROLSTATEUPDATE timeout shows its
     * failure toast only if this is still true.
     */
    boolean controlResultState = false;

    /**
     * Engine run time sent with a start command. It is 10 plus 5 for each node chosen in the
     * run-time dialog, so node 2 gives 10 + 2*5 = 20.
     */
    int selectStartTime = 10;
    /**
     * Node last chosen in the run-time dialog. It is passed back to DialogHandle.showSelectDialog
     * so the dialog reopens at the same position.
     */
    int selectNodeInt = 0;


    private TipsDialog tipsDialog;
    private SelectDialog selectDialog;


    private int countdown = 4;

    private boolean lockEngBtn = false;
    /**
     * Selected control mode: true sends commands to the server. A successful Bluetooth connection
     * sets it false. A key-error event or the network option of the switch dialog sets it back to
     * true.
     */
    private boolean NetControlFlag = true;
    /**
     * Set when the engine state confirms a pending start and cleared when it confirms a stop or is
     * seen off. While it is set, unlocking and disarming first ask for confirmation.
     */
    private boolean tipsFlag = false;
    /**
     * Last slider node that was acted on: 0 for unlocked or disarmed, 1 for locked or armed.
     * updateViewControl keeps it in step with the slider so the listener can tell a real move from
     * a repeat.
     */
    private float oldNo = 0;
    /**
     * Slider mode reported by CarNodeProgress.changeState. A value of 1 lets a node change send a
     * command. Any negative value lets updateViewControl move the slider to match the car. Clicks,
     * refusals, failures and confirmations reset it to -1.
     */
    private int stopUpdateNprogress = -1;


    private static int DefFlagTime = 30;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view. It injects
        // mPresenter, which initData and every command method call.
        DaggerCarControlMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Prepares the screen and stops early for cars that are not XKD cars. Otherwise it loads the
     * credentials, starts polling, and connects the lock slider to the lock and arm commands.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        MyLogUtils.writeToFile("====================== 控车界面 打开");


        // Runs first so that mRxPermissions exists before the presenter's permission request reads
        // it through getRxPermissions.
        initPermission();

        LogUtils.debugInfo("=========================" + BluetoothUtils.getInstance().isSupportBlue());

        // The Bluetooth and network status areas both open the same switch dialog. changeBle reads
        // NetControlFlag to decide which direction to offer.
        llBle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBle();
            }
        });

        llNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBle();

            }
        });


        // Runs before carDevice is assigned, so each update method takes its no-car branch. For
        // example, the arm-state label shows 未知 and the readings show 0.
        updateView();

        // carDevice stays null if there is no user or the user has no car, and isXkdCar then
        // decides whether setup continues.
        if (GlobalInfo.getUserInfo() != null) {
            if (GlobalInfo.getUserInfo().getCarDevice() != null) {
                carDevice = GlobalInfo.getUserInfo().getCarDevice();
            }
        }

        // For a car that is not an XKD car, setup stops here: there is no password fetch, no
        // polling and no slider listener.
        if (!CarDeviceUtils.isXkdCar(carDevice)) {
            showMessage("请先绑定" + KEYMangerUtils.NAME_XIKEDA + "盒子");
            return;
        } else {
            boxId = CarDeviceUtils.getXkdCarBoxId(carDevice);
        }

        // Loads the cached password and, for shared cars, the command list, and asks the presenter
        // for fresh copies before polling begins.
        initBTDevice();
        // Starts the polling loop. The CARSTATE branch of myHandler posts itself again every 3
        // seconds until onDestroy clears the handler.
        myHandler.sendEmptyMessage(CARSTATE);

        nprogress.setDateChangeLinster(new CarNodeProgress.DateChangeLinster() {
            @Override
            public void changeNodeInt(float nodeInt) {
                LogUtils.debugInfo("============ 当前 node Int ==" + nodeInt);
                LogUtils.debugInfo("============ 当前 Oldnode Int ==" + oldNo);

                // Acts only while the slider reports state 1. A move to a different node sends
                // that node's command: node 0 unlocks or disarms, node 1 locks or arms. A repeat
                // of the same node resets the mode to -1 so the next refresh may move the slider
                // again.
                if (stopUpdateNprogress == 1) {
                    if (oldNo != nodeInt) {
                        oldNo = nodeInt;

                        if (oldNo == 0) {
                            checkAndUnlockCenter();
                        } else if (oldNo == 1) {
                            checkAndlockCenter();
                        }

                    } else {
                        stopUpdateNprogress = -1;
                    }
                }
            }

            @Override
            public void changeState(int state) {
                // Records the slider's mode. changeNodeInt reads it to tell whether a node change
                // came from the user.
                stopUpdateNprogress = state;

            }
        });
    }

    private void initPermission() {

        // Skips the request only when the SDK is above Lollipop and all three permissions are
        // already granted. Otherwise it creates RxPermissions, which the presenter then uses to
        // ask.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && ActivityCompat.checkSelfPermission(CarControlMainActivity.this, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(CarControlMainActivity.this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(CarControlMainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            LogUtils.debugInfo("======================= 当前权限已经存在 全部授权");

        } else {
            mRxPermissions = new RxPermissions(this);
            mPresenter.requestPermission();
        }

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message through Preconditions before showing the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 0);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.find_car, R.id.back_door, R.id.start_stop_car, R.id.lock_car, R.id.unlock_car, R.id.toolbar_back})
    public void onClick(View view) {
        // Any button press leaves slider-driven mode first, so the next state refresh can move the
        // slider back to the car's real position.
        stopUpdateNprogress = -1;
        switch (view.getId()) {
            case R.id.start_stop_car:
                // The engine button vibrates later, in startControlENG, after the run-time or stop
                // dialog has been answered.
                startControlENGTime();

                break;
            // The lock_car button sends the lower-windows command, 降窗.
            case R.id.lock_car:

                ToastUtils.vibration(this);
                startControlOpenWindows();

                break;
            // The unlock_car button sends the raise-windows command, 升窗.
            case R.id.unlock_car:

                ToastUtils.vibration(this);
                startControlLockWindows();
                break;

            case R.id.find_car:

                ToastUtils.vibration(this);
                startControlFindCar();

                break;

            case R.id.back_door:

                ToastUtils.vibration(this);
                startControlTailBox();

                break;

            case R.id.toolbar_back:
                killMyself();
                break;
        }

    }


    RxPermissions mRxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMsg(String s) {

        // Ignores empty text; showMessage would reject null through Preconditions.
        if (TextUtils.isEmpty(s)) return;
        showMessage(s);
    }

    /**
     * Shows the waiting dialog for a sent command and starts the 17-second timeout. Only the
     * network branch stores the serial and asks the server for the result straight away. On the
     * Bluetooth branch, confirmation can come only from state updates reaching
     * updateViewTipsDialog.
     */
    private void showControlLoading(String serail, boolean blueTooth) {

        closeTipsDialog();
        // Marks the command as pending so that CONTROLSTATEUPDATE can report failure if nothing
        // confirms it in time.
        controlResultState = true;

        if (blueTooth) {
            tipsDialog = DialogHandle.showTipsDialogNoButton(CarControlMainActivity.this, "控制车辆中(蓝牙)", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            }, 0);

        } else {
            tipsDialog = DialogHandle.showTipsDialogNoButton(CarControlMainActivity.this, "控制车辆中", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            }, 0);

            // Stored before the message is posted because getControlResult reads this field, not
            // the parameter.
            this.serail = serail;

            myHandler.sendEmptyMessage(CARCONTROLRESULT);
        }

        // After 17000 ms the handler reports failure unless updateViewTipsDialog or updateResult
        // has already cleared controlResultState and removed this message.
        myHandler.sendEmptyMessageDelayed(CONTROLSTATEUPDATE, 17000);
    }


    /**
     * Bound to the main looper, so every branch can change views and dialogs directly.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == CARCONTROLRESULT) {   // 获取控制的结果。

                // Removes any duplicate that is still queued so that only one result request is
                // made per post.
                myHandler.removeMessages(CARCONTROLRESULT);
                getControlResult();

            } else if (msg.what == CARSTATE) {   //获取车辆的状态。

                // Clears any queued poll before posting the next one 3 * 1000 = 3000 ms later, so
                // at most one CARSTATE message is ever waiting.
                myHandler.removeMessages(CARSTATE);
                myHandler.sendEmptyMessageDelayed(CARSTATE, 3 * 1000);
                getCarState();

            } else if (msg.what == CONTROLSTATEUPDATE) {

                // Fires only if the command is still pending. It frees the slider and closes the
                // waiting dialog before showing the failure toast.
                if (controlResultState) {
                    stopUpdateNprogress = -1;
                    closeTipsDialog();
                    showMessage("控制失败，请重试");
                }

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });


    /**
     * Handles the reply to a network send. On success msg is the serial that starts result
     * polling; on failure the user is offered Bluetooth.
     */
    @Override
    public void updateResult(boolean isOk, String msg) {

        if (isOk) {

            showControlLoading(msg, false);

        } else {
            // On failure the pending state, slider mode and timeout are cleared before the dialog
            // offers a visible Bluetooth relink with the stored boxId and password.
            this.controlResultState = false;
            stopUpdateNprogress = -1;
            myHandler.removeMessages(CONTROLSTATEUPDATE);

            LogUtils.debugInfo("================ " + " 当前网络控车失败 提示切换蓝牙" + (TextUtils.isEmpty(msg) ? "" : msg));

            closeTipsDialog();
            tipsDialog = DialogHandle.showTipsDialogTwoButton(CarControlMainActivity.this, "汽车网络信号差,是否切换为蓝牙控车", "提示", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                    startLink(boxId, boxpassword, true);

                }
            }, 0);
        }
    }

    /**
     * Either outcome stops result polling and forgets the serial. The state change itself is
     * detected in updateViewTipsDialog.
     */
    @Override
    public void updateControlResult(boolean isOk, String serail) {

        if (isOk) {

            myHandler.removeMessages(CARCONTROLRESULT);
            this.serail = "";

        } else {

            myHandler.removeMessages(CARCONTROLRESULT);
            this.serail = "";
        }
    }

    @Override
    public void updatePassword(boolean isSuccess, String msg) {

        // A success with empty text keeps the cached password and reports failure. An explicit
        // failure shows the server message if there is one.
        if (isSuccess) {
            if (!TextUtils.isEmpty(msg)) {
                boxpassword = msg;
            } else {
                showMessage("更新蓝牙秘钥失败");
            }
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "更新蓝牙秘钥失败" : msg);
        }

        // Runs for every password reply, successful or not, and without the dialog. So each reply
        // starts a silent scan with whatever password is now stored.
        startLink(boxId, boxpassword, false);
    }

    @Override
    public void updateCmd(boolean isSuccess, String msg) {

        // Only non-empty text replaces cmds; otherwise the list cached in getCmds stays in use.
        if (isSuccess) {
            if (!TextUtils.isEmpty(msg)) {
                cmds = msg;
            } else {
                showMessage("更新控制权限失败");
            }
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "更新控制权限失败" : msg);
        }
    }

    public void getControlResult() {
        mPresenter.getControlResult(boxId, serail);
    }

    @Override
    public void updateCarState(XKDServerBean serverBean) {

        // Ignores a null reply. When carDevice is null, initBTDevice is run again to reload the
        // password and command list.
        if (serverBean == null) return;

        if (carDevice == null) {
            initBTDevice();
        }

        // In Bluetooth mode with the link up, server state is dropped so it cannot overwrite the
        // state decoded from notifications.
        if (!NetControlFlag) {
            if (carDevice.getXkdMsg().bleConnect) {
                return;
            }
        }

        // Merges the server reply into carDevice through CarDeviceUtils.SYSXKDMSG.
        CarDeviceUtils.SYSXKDMSG(carDevice, serverBean);
    }

    @Override
    protected void onDestroy() {
        // Stops scanning, closes both dialogs and tears down the Bluetooth link before clearing
        // the handler, so no queued poll or timeout runs after the activity is gone.
        BluetoothUtils.getInstance().stopSearch();
        closeTipsDialog();
        closeSelectDialog();
        closeBluetooth();

        if (myHandler != null) {
            // A null argument removes every pending callback and message. The field is then set to
            // null.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_control_main;
    }

    @Override
    public void showLoading() {
    }


    /**
     * Reports the selected mode, not real connectivity: it returns NetControlFlag, which only the
     * Bluetooth and mode-switch code changes.
     */
    public boolean hasNetwork() {
        LogUtils.debugInfo("================ " + (NetControlFlag ? "当前使用网络" : "当前无法使用网络"));
        return NetControlFlag;
    }


    private void changeBle() {
        // In network mode it offers a switch to Bluetooth, which calls startLink with the dialog
        // shown. In Bluetooth mode it offers a switch to network, which only sets NetControlFlag
        // to true and does not close the Bluetooth link.
        if (hasNetwork()) {
            closeTipsDialog();
            tipsDialog = DialogHandle.showTipsDialogTwoButton(CarControlMainActivity.this, "是否切换为蓝牙控车", "提示", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                    startLink(boxId, boxpassword, true);


                }
            }, 0);
        } else {
            closeTipsDialog();
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "是否切换为网络控车", "提示", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                    NetControlFlag = true;
                }
            }, 0);
        }


    }

    private void closeTipsDialog() {
        LogUtils.debugInfo("=========================  尝试关闭tipsDialog");
        // Dismisses, cancels and drops the reference, so later calls do nothing and the next
        // dialog always replaces a null field.
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        } else {
            LogUtils.debugInfo("=========================  当前tipsdialog 为空");
        }
    }

    private void closeSelectDialog() {
        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog.cancel();
            selectDialog = null;
        }
    }

    /**
     * Opens the run-time dialog at the last chosen node. Choosing a node saves the run time,
     * updates the label and sends the start command at once.
     */
    private void selectDialogShow() {
        selectDialog = DialogHandle.showSelectDialog(CarControlMainActivity.this, "设置启动时长后，通过app远程启动车辆，如果没有开关过门，车辆将运行设定时长后自动熄火", "设置启动时长", true, "确定", new SelectDialog.DateChangeLinster() {
            @Override
            public void changeNodeInt(float nodeInt) {

                // Converts the node to a run time. The cast applies to nodeInt before the
                // multiplication, so node 0 gives 10 and node 3 gives 10 + 3*5 = 25.
                selectStartTime = 10 + (int) nodeInt * 5;
                selectNodeInt = (int) nodeInt;

                tvRunTimeText.setText(getResources().getString(R.string.car_control_start_time, String.valueOf(selectStartTime)));

                closeSelectDialog();

                ToastUtils.vibration(CarControlMainActivity.this);

                startControlENG();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSelectDialog();
            }
        }, null, selectNodeInt, 0);
    }


    /**
     * Scans for a device named boxId and connects to the first match. It stores an XKDMsg with the
     * device's address and the password bytes, turns on notifications, and then sends the change
     * key. show controls whether the progress dialog and the result toasts appear; updatePassword
     * calls it silently.
     */
    public void startLink(final String boxId, final String boxpassword, boolean show) {


        closeTipsDialog();
        if (show)
            tipsDialog = DialogHandle.showTipsDialogNoButton(CarControlMainActivity.this, "切换蓝牙中", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            }, 0);

        // Copied into the fields first because the scan and connect callbacks read this.boxId and
        // this.boxpassword, not the parameters.
        this.boxId = boxId;
        this.boxpassword = boxpassword;

        // 不在日志中输出蓝牙密码
        LogUtils.debugInfo("Bluetooth ====================" + " 蓝牙id = " + this.boxId + ", 蓝牙密码 = " + (TextUtils.isEmpty(this.boxpassword) ? "" : "******"));


        // Reset so the stop and cancel callbacks can tell whether this scan found the box.
        scanResult = false;

        BluetoothUtils.getInstance().startSearchResult(new SearchResponse() {
            @Override
            public void onSearchStarted() {
                LogUtils.debugInfo("Bluetooth =========================" + "   开始扫描");

            }

            @Override
            public void onDeviceFounded(SearchResult device) {

                final BluetoothDevice device1 = device.device;


                if (device1 != null) {

                    // On a name match it sets scanResult and stops the search before connecting to
                    // that device's address.
                    if (CarControlMainActivity.this.boxId.equals(device1.getName())) {
                        scanResult = true;
                        BluetoothUtils.getInstance().stopSearch();
                        BluetoothUtils.getInstance().connectDevice(new BleConnectResponse() {

                            @Override
                            public void onResponse(int code, BleGattProfile data) {

                                // 0 表示连接成功
                                if (code == 0) {

                                    // Switches the screen to Bluetooth mode. hasNetwork now
                                    // returns false, so commands are sent as XKDCode frames.
                                    NetControlFlag = false;

                                    // Builds new connection details and replaces the car's
                                    // existing XKDMsg, so state flags held by the old object are
                                    // gone until notifications fill them in again.
                                    XKDMsg xkdMsg = new XKDMsg();
                                    xkdMsg.setBleGattProfile(data);
                                    xkdMsg.setMAC(device1.getAddress());
                                    xkdMsg.setName(device1.getName());
                                    xkdMsg.bleConnect = true;
                                    xkdMsg.setSecretKey(StringUtils.stringToBytes(CarControlMainActivity.this.boxpassword));

                                    carDevice.setXkdMsg(xkdMsg);

                                    BluetoothUtils.getInstance().setNotify(carDevice, new BleNotifyResponse() {
                                        @Override
                                        public void onNotify(UUID service, UUID character, byte[] value) {
                                            LogUtils.debugInfo("Bluetooth =============== setNotify service ==" + service.toString());
                                            LogUtils.debugInfo("Bluetooth =============== setNotify character ==" + character.toString());
                                            LogUtils.debugInfo("Bluetooth =============== setNotify value ==" + StringUtils.bytesToHexString(value));

                                            // Every notification payload is passed with carDevice
                                            // to CmdManage.analysisData under the pid_xkd tag.
                                            CmdManage.analysisData(carDevice, value, "pid_xkd");

                                        }

                                        @Override
                                        public void onResponse(int code) {
                                            LogUtils.debugInfo("Bluetooth =============== setNotify code ==" + code);
                                            // The change key is sent only after notifications
                                            // report code 0. Any other code just closes the dialog
                                            // and, when shown, reports that no connection was
                                            // made.
                                            if (code == 0) {
                                                closeTipsDialog();

                                                if (show) showMessage("蓝牙链接成功");

                                                setChangeKey(carDevice, changeKey);
                                            } else {
                                                closeTipsDialog();
                                                if (show) showMessage("无法连接到蓝牙");
                                            }

                                        }
                                    });

                                    BluetoothUtils.getInstance().setConnectStateListener(new BleConnectStatusListener() {
                                        @Override
                                        public void onConnectStatusChanged(String mac, int status) {
                                            LogUtils.debugInfo("Bluetooth =============== setConnectStateListener status ==" + status);
                                            // 16: 已连接, 32: 已断开
                                            if (status == 16 && carDevice != null) {
                                                LogUtils.debugInfo("Bluetooth =============== setConnectStateListener STATE_CONNECTED ==" + true);
                                                carDevice.getXkdMsg().bleConnect = true;
                                            } else if (status == 32) {
                                                showMessage("蓝牙链接已断开");
                                                LogUtils.debugInfo("Bluetooth =============== setConnectStateListener STATE_CONNECTED ==" + false);
                                                if (carDevice != null) {
                                                    carDevice.getXkdMsg().bleConnect = false;
                                                    // On disconnect the notification, listeners and
                                                    // connection are torn down, but NetControlFlag stays
                                                    // false. The next command therefore reaches the
                                                    // relink branch of havePowerTOcmd.
                                                    closeBluetooth();
                                                }
                                            }
                                        }
                                    }, carDevice.getXkdMsg().getMAC());
                                    LogUtils.debugInfo("Bluetooth =============== code ==" + code);

                                } else {
                                    LogUtils.debugInfo("Bluetooth =============== code ==" + code);
                                    closeTipsDialog();
                                    if (show) showMessage("无法连接到蓝牙");
                                }
                                LogUtils.debugInfo("=========================" + "   链接数据 = \n" + " code =" + code + "\n" + " data = "
                                );

                            }
                        }, device1.getAddress());


                    }
                    LogUtils.debugInfo("=========================" + "   扫描到设备x = \n" + device1.getName() + "\n"
                    );

                } else {
                    LogUtils.debugInfo("=========================" + "   扫描到设备 = \n" + "无设备信息");
                }


                // Every scan result, matching or not, is parsed as a beacon and logged.
                Beacon beacon = new Beacon(device.scanRecord);
                LogUtils.debugInfo(String.format("=========================" + " beacon for %s\n%s", device.getAddress(), beacon.toString()));

            }

            @Override
            public void onSearchStopped() {
                LogUtils.debugInfo("Bluetooth ============================" + "   扫描结束  扫描停止");
                // Reports failure only when no matching device was seen. The outcome of a matched
                // device's connection is reported by the connect callbacks.
                if (!scanResult) {
                    closeTipsDialog();
                    if (show) showMessage("无法连接到蓝牙");
                }
            }

            @Override
            public void onSearchCanceled() {
                LogUtils.debugInfo("Bluetooth =========================" + "   扫描结束  扫描取消");
                if (!scanResult) {
                    closeTipsDialog();
                    if (show) showMessage("无法连接到蓝牙");
                }

            }
        });
    }

    /**
     * Needs carDevice to hold an XKDMsg, because its MAC address is used to turn off
     * notifications, remove the state listener and disconnect.
     */
    private void closeBluetooth() {

        if (carDevice != null && carDevice.getXkdMsg() != null) {

            BluetoothUtils.getInstance().unNotify(carDevice, new BleUnnotifyResponse() {
                @Override
                public void onResponse(int code) {

                }
            });
            BluetoothUtils.getInstance().cancelConnectStateListener(carDevice.getXkdMsg().getMAC());
            BluetoothUtils.getInstance().disconnectDevice(carDevice.getXkdMsg().getMAC());
            BluetoothUtils.getInstance().cancelStateListener();

        }

    }

    /**
     * Fetches the password, first from the cache and then from the server. Only for shared cars it
     * also fetches the allowed-command list, because havePowerTOcmd lets the owner's own car
     * through without checking cmds.
     */
    public void initBTDevice() {


        getPassword();

        XKDMsg xkdMsg = new XKDMsg();
        xkdMsg.setName(boxId);
        xkdMsg.bleConnect = true;
        xkdMsg.setSecretKey(StringUtils.stringToBytes(boxpassword));

        if (CarDeviceUtils.isShareCar(carDevice)) {
            getCmds();

        }

    }

    public void setChangeKey(CarDevice device, String changeKey) {
        CmdManage.setDeviceChangeKey(device, changeKey);

    }


    /**
     * Redraws the top bar, the car picture and the control buttons. It then checks whether the new
     * state confirms the pending command.
     */
    public void updateView() {

        LogUtils.debugInfo("====================== 更新界面");

        updateViewTop();
        updateViewCar();
        updateViewControl();

        updateBleView();
        updateViewTipsDialog();
    }

    public void updateBleView() {
        if (carDevice != null && carDevice.getXkdMsg() == null) {
        }
    }

    public void updateViewTipsDialog() {
        if (carDevice != null) {
            if (carDevice.getXkdMsg() != null) {

                // A command counts as confirmed once the car shows its target state. For example,
                // 升窗 is confirmed when none of the four windows reports open, and 寻车 is confirmed
                // on the next update whatever the state.
                boolean changeFlag = false;

                switch (cmd) {
                    case "中控上锁":
                        if (carDevice.getXkdMsg().central_lock_on) {
                            changeFlag = true;
                        }
                        break;
                    case "中控解锁":
                        if (!carDevice.getXkdMsg().central_lock_on) {
                            changeFlag = true;
                        }
                        break;
                    case "设防":
                        if (carDevice.getSecurityState(true)) {
                            changeFlag = true;
                        }
                        break;
                    case "撤防":
                        if (!carDevice.getSecurityState(true)) {
                            changeFlag = true;
                        }
                        break;
                    // Confirming a start sets tipsFlag and confirming a stop clears it. That flag
                    // controls the confirmation prompts in the unlock and disarm paths.
                    case "启动":
                        if (carDevice.getXkdMsg().eng) {
                            changeFlag = true;
                            tipsFlag = true;
                        }
                        break;
                    case "熄火":
                        if (!carDevice.getXkdMsg().eng) {
                            changeFlag = true;
                            tipsFlag = false;
                        }
                        break;

                    case "升窗":
                        if (!(carDevice.getXkdMsg().right_front_windows || carDevice.getXkdMsg().left_back_windows || carDevice.getXkdMsg().right_back_windows || carDevice.getXkdMsg().left_front_windows)) {
                            changeFlag = true;
                        }
                        break;
                    case "降窗":
                        if ((carDevice.getXkdMsg().right_front_windows || carDevice.getXkdMsg().left_back_windows || carDevice.getXkdMsg().right_back_windows || carDevice.getXkdMsg().left_front_windows)) {
                            changeFlag = true;
                        }
                        break;
                    case "关尾箱":
                        if (!carDevice.getXkdMsg().back_door) {
                            changeFlag = true;
                        }
                        break;
                    case "开尾箱":
                        if (carDevice.getXkdMsg().back_door) {
                            changeFlag = true;
                        }
                        break;
                    case "寻车":
                        changeFlag = true;
                        break;
                }

                // Confirmation clears the pending command, cancels the 17-second timeout, frees
                // the slider and closes the waiting dialog.
                if (changeFlag) {
                    cmd = "";
                    controlResultState = false;
                    myHandler.removeMessages(CONTROLSTATEUPDATE);
                    stopUpdateNprogress = -1;
                    closeTipsDialog();
                }


            }
        }
    }

    public void updateViewTop() {
        if (carDevice != null && carDevice.getXkdMsg() != null) {
            // Known state shows mileage in 公里, power in V, speed, and the arm state. Without an
            // XKDMsg every reading shows 0 and the arm state shows 未知.
            tvMileage.setText(carDevice.getMileage() + "公里");
            tvStatus02.setText(carDevice.getPower() + "V");
            carSpeed.setText(getResources().getString(R.string.car_control_speed, String.valueOf(carDevice.getSpeed())));
            carDoorStart.setText(carDevice.getSecurityState(true) ? "设防" : "撤防");
        } else {
            tvMileage.setText(getResources().getString(R.string.car_control_mileage, String.valueOf(0)));
            tvStatus02.setText(getResources().getString(R.string.car_control_power, String.valueOf(0)));
            carSpeed.setText(getResources().getString(R.string.car_control_speed, String.valueOf(0)));
            carDoorStart.setText("未知");
        }
        // The run-time label is refreshed in both cases, from selectStartTime.
        tvRunTimeText.setText(getResources().getString(R.string.car_control_start_time, String.valueOf(selectStartTime)));

        if (carDevice != null && carDevice.getXkdMsg() != null) {
            tvCarNumber.setText(carDevice.getLicensePlate());
            // The Bluetooth icon is lit only when the adapter is on and the link flag is set.
            if (BluetoothUtils.getInstance().isBlueOpen() && carDevice.getXkdMsg().bleConnect) {
                ivBleStatus.setImageDrawable(getResources().getDrawable(R.drawable.ble_on_8));
            } else {
                ivBleStatus.setImageDrawable(getResources().getDrawable(R.drawable.ble_nor_8));
            }

            // Maps gsmSign 0, 1, 2 and 3 to image levels 0, 2, 4 and 5. Any other value leaves the
            // level unchanged.
            if (carDevice.getXkdMsg().gsmSign == 0) {
                ivNetStatus.setImageLevel(0);
            } else if (carDevice.getXkdMsg().gsmSign == 1) {
                ivNetStatus.setImageLevel(2);
            } else if (carDevice.getXkdMsg().gsmSign == 2) {
                ivNetStatus.setImageLevel(4);
            } else if (carDevice.getXkdMsg().gsmSign == 3) {
                ivNetStatus.setImageLevel(5);
            }

            //ivGpsStatus
            if (carDevice.getXkdMsg().gpsSign == 0) {
                // Any non-zero gpsSign marks the GPS icon as selected.
                ivGpsStatus.setSelected(false);
            } else {
                ivGpsStatus.setSelected(true);
            }
        }
    }

    public void updateViewCar() {

        // Needs getCarVo as well as carDevice. Without it the picture keeps whatever it last
        // showed.
        if (carDevice != null && carDevice.getCarVo() != null) {
            if (carDevice.getEng(true)) {
                ivCarLight.setVisibility(View.VISIBLE);
            } else {
                ivCarLight.setVisibility(View.GONE);
            }

            if (carDevice.getBackDoor()) {
                ivCar9RemoteOpen.setVisibility(View.VISIBLE);
            } else {
                ivCar9RemoteOpen.setVisibility(View.INVISIBLE);
            }

            if (carDevice.getLeftFrontDoor()) {
                ivCar9DoorLeft1.setVisibility(View.VISIBLE);
            } else {
                ivCar9DoorLeft1.setVisibility(View.INVISIBLE);
            }

            if (carDevice.getLeftBackDoor()) {
                ivCar9DoorLeft2.setVisibility(View.VISIBLE);
            } else {
                ivCar9DoorLeft2.setVisibility(View.INVISIBLE);
            }

            if (carDevice.getRightFrontDoor()) {
                ivCar9DoorRight1.setVisibility(View.VISIBLE);
            } else {
                ivCar9DoorRight1.setVisibility(View.INVISIBLE);
            }

            if (carDevice.getRightBackDoor()) {
                ivCar9DoorRight2.setVisibility(View.VISIBLE);
            } else {
                ivCar9DoorRight2.setVisibility(View.INVISIBLE);
            }

            LogUtils.debugInfo("================ 更新界面 中控-- " + (carDevice.getCentralLock() ? "打开" : "关闭"));
            LogUtils.debugInfo("================ 更新界面 -- 设防状态 " + (carDevice.getSecurityState(true) ? "设防" : "撤防"));

            // A side's lock icon shows when both doors on that side are closed and the car counts
            // as open. With the engine running, open means the central lock is off; otherwise it
            // means disarmed. For example, engine on, central lock off and the left front door
            // open hides only the left icon.
            if (carDevice.getEng(true)) {

                if (!carDevice.getCentralLock()) {
                    if (!carDevice.getLeftFrontDoor() && !carDevice.getLeftBackDoor()) {
                        ivLockLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivLockLeft.setVisibility(View.INVISIBLE);
                    }
                    if (!carDevice.getRightFrontDoor() && !carDevice.getRightBackDoor()) {
                        ivLockRight.setVisibility(View.VISIBLE);
                    } else {
                        ivLockRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivLockRight.setVisibility(View.INVISIBLE);
                    ivLockLeft.setVisibility(View.INVISIBLE);
                }

            } else {

                if (!carDevice.getSecurityState(true)) {

                    if (!carDevice.getLeftFrontDoor() && !carDevice.getLeftBackDoor()) {
                        ivLockLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivLockLeft.setVisibility(View.INVISIBLE);
                    }
                    if (!carDevice.getRightFrontDoor() && !carDevice.getRightBackDoor()) {
                        ivLockRight.setVisibility(View.VISIBLE);
                    } else {
                        ivLockRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivLockRight.setVisibility(View.INVISIBLE);
                    ivLockLeft.setVisibility(View.INVISIBLE);
                }

            }
            ///  判断 。车灯 。

            if (carDevice.getHitBrakes()) {
                ivCarTailLight.setVisibility(View.VISIBLE);
            } else {
                ivCarTailLight.setVisibility(View.INVISIBLE);
            }

            // tipsFlag is cleared whenever the engine is seen off, so the unlock prompts stop once
            // the car has stopped.
            if (!carDevice.getEng(true)) {
                tipsFlag = false;
            }
        }
    }

    public void updateViewControl() {

        if (carDevice != null && carDevice.getCarVo() != null) {

            LogUtils.debugInfo("=================== 更新界面 更新车辆按钮");
            LogUtils.debugInfo("=================== 更新界面 引擎状态" + (carDevice.getEng(true) ? "启动" : "熄火"));

            // The engine button shows the stop action while the engine runs and the start action
            // otherwise.
            if (carDevice.getEng(true)) {

                startStopCar.setImageDrawable(getResources().getDrawable(R.drawable.start_eng));
                startStopCarText.setText("车辆熄火");
            } else {
                startStopCar.setImageDrawable(getResources().getDrawable(R.drawable.stop_eng));
                startStopCarText.setText("启动车辆");
            }

            LogUtils.debugInfo("=================== 更新界面 stopUpdateNprogress == " + stopUpdateNprogress);
            LogUtils.debugInfo("=================== 更新界面 CentralLock == " + (carDevice.getCentralLock() ? "上锁" : "解锁"));


            // The slider follows car state only outside slider-driven mode, so a poll cannot move
            // it while a user's command is in progress. With the engine on it follows the central
            // lock; otherwise it follows the arm state. Node 0 means open and node 1 means locked,
            // and oldNo is kept equal so the listener treats that node as a repeat.
            if (stopUpdateNprogress < 0) {
                if (carDevice.getEng(true)) {

                    rightText.setText("上锁");
                    leftText.setText("解锁");
                    if (!carDevice.getCentralLock()) {
                        nprogress.setProgresUpDrawable(getResources().getDrawable(R.drawable.node_icon_unlock));
                        nprogress.setProgresDownDrawable(getResources().getDrawable(R.drawable.node_icon_lock));
                        nprogress.setSelectNodeInt(0);
                        oldNo = 0;
                    } else {
                        nprogress.setProgresUpDrawable(getResources().getDrawable(R.drawable.node_icon_lock));
                        nprogress.setProgresDownDrawable(getResources().getDrawable(R.drawable.node_icon_unlock));
                        nprogress.setSelectNodeInt(1);
                        oldNo = 1;
                    }

                } else {

                    rightText.setText("设防");
                    leftText.setText("撤防");

                    if (!carDevice.getSecurityState(true)) {
                        nprogress.setProgresUpDrawable(getResources().getDrawable(R.drawable.node_icon_unlock));
                        nprogress.setProgresDownDrawable(getResources().getDrawable(R.drawable.node_icon_lock));
                        nprogress.setSelectNodeInt(0);
                        oldNo = 0;
                    } else {
                        nprogress.setProgresUpDrawable(getResources().getDrawable(R.drawable.node_icon_lock));
                        nprogress.setProgresDownDrawable(getResources().getDrawable(R.drawable.node_icon_unlock));
                        nprogress.setSelectNodeInt(1);
                        oldNo = 1;
                    }
                }

            }

            if (carDevice.getBackDoor()) {
                backDoorText.setText("关闭尾箱");
            } else {
                backDoorText.setText("开启尾箱");
            }

        }
    }

    /**
     * Chooses open or close from back_door and defaults to closing when there is no XKDMsg. The
     * same choice is made again on the network branch to pick the server command.
     */
    public void startControlTailBox() {

        LogUtils.debugInfo("============================= 后备箱");

        if (carDevice != null && carDevice.getXkdMsg() != null) {
            if (!carDevice.getXkdMsg().back_door) {
                cmd = "开尾箱";
            } else {
                cmd = "关尾箱";
            }
        } else {
            cmd = "关尾箱";
        }
        // Stops here when a relink was started or the car's command list lacks the label. In the
        // relink case cmd has already been cleared.
        if (!havePowerTOcmd(cmd)) return;

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");

            if (carDevice != null && carDevice.getXkdMsg() != null) {
                if (!carDevice.getXkdMsg().back_door) {
                    LogUtils.debugInfo("====================== 后备箱开启");
                    controlCar(boxId, "开尾箱");
                } else {
                    LogUtils.debugInfo("====================== 后备箱关闭");
                    controlCar(boxId, "关尾箱");
                }
            } else {
                LogUtils.debugInfo("====================== 后备箱关闭");
                controlCar(boxId, "关尾箱");
            }

        } else {

            startControlTailBoxBle();
        }
    }

    /**
     * Runs only when hasBtDevice finds a MAC. It picks the frame from getBackDoor and defaults to
     * closing without an XKDMsg.
     */
    public void startControlTailBoxBle() {

        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 后备箱");

            if (carDevice != null && carDevice.getXkdMsg() != null) {
                if (!carDevice.getBackDoor()) {
                    startControlTailBoxBleOpen();
                } else {
                    startControlTailBoxBleClose();
                }
            } else {
                startControlTailBoxBleClose();
            }
        }
    }


    public void startControlTailBoxBleClose() {

        LogUtils.debugInfo("====================== 后备箱关闭");
        MyLogUtils.writeToFile("====================== 后备箱关闭");

        // Builds the close-trunk frame for carDevice and sends it, then shows the Bluetooth
        // waiting dialog and the timeout.
        XKDCode.getInstance(carDevice)
                .setCloseTrunk()
                .send();

        showControlLoading("", true);

    }

    public void startControlTailBoxBleOpen() {

        LogUtils.debugInfo("====================== 后备箱开启");
        MyLogUtils.writeToFile("====================== 后备箱开启");
        XKDCode.getInstance(carDevice)
                .setOpenTrunk()
                .send();

        showControlLoading("", true);

    }

    /**
     * Find-car goes to the server as 寻车 in network mode and as the XKDCode find frame otherwise.
     * updateViewTipsDialog accepts any update as its confirmation.
     */
    public void startControlFindCar() {

        cmd = "寻车";
        if (!havePowerTOcmd(cmd)) return;

        LogUtils.debugInfo("============================= 寻车");

        if (hasNetwork()) {
            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "寻车");

        } else {

            startControlFindCarBle();
        }
    }

    public void startControlFindCarBle() {

        if (hasBtDevice()) {
            LogUtils.debugInfo("====================== 寻车");
            MyLogUtils.writeToFile("====================== 寻车");

            XKDCode.getInstance(carDevice)
                    .setFindCar()
                    .send();

            showControlLoading("", true);

        }
    }

    /**
     * Slider node 0: a central unlock while the engine runs, otherwise a disarm. A null car takes
     * the disarm path.
     */
    public void checkAndUnlockCenter() {

        if (carDevice != null && carDevice.getEng(true)) {
            startControlUnLockCenterDialog();
        } else {
            startControlUnLockDialog();
        }
    }

    /**
     * Slider node 1: a central lock while the engine runs, otherwise an arm.
     */
    public void checkAndlockCenter() {


        if (carDevice != null && carDevice.getEng(true)) {
            startControlLockCenter();
        } else {
            startControlLock();
        }

    }

    public void startControlUnLockDialog() {
        LogUtils.debugInfo("=================== 更新界面 点击撤防");

        // While tipsFlag marks a remotely started engine, the user must confirm that remote stop
        // will no longer be possible. Choosing 放弃 frees the slider so the next refresh moves it
        // back.
        if (tipsFlag) {
            closeTipsDialog();
            tipsDialog = DialogHandle.showTipsDialogTwoButton(CarControlMainActivity.this, "远程撤防后无法远程熄火，是否继续", "提示", "放弃", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopUpdateNprogress = -1;
                    closeTipsDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                    startControlUnLock();

                }
            }, 0);
        } else {
            startControlUnLock();
        }

    }

    public void startControlUnLock() {


        cmd = "撤防";
        // A refusal resets the slider mode so the poll can move the slider back to the car's
        // actual position.
        if (!havePowerTOcmd(cmd)) {
            stopUpdateNprogress = -1;
            return;
        }

        LogUtils.debugInfo("============================= 撤防");

        if (hasNetwork()) {
            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "撤防");
        } else {

            startControlUnLockBle();
        }
    }

    public void startControlUnLockBle() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 撤防");
            MyLogUtils.writeToFile("====================== 撤防");
            XKDCode.getInstance(carDevice)
                    .setUnlock()
                    .send();

            showControlLoading("", true);
        }
    }

    public void startControlUnLockCenterDialog() {

        LogUtils.debugInfo("=================== 更新界面 点击中控解锁");

        if (tipsFlag) {
            closeTipsDialog();
            tipsDialog = DialogHandle.showTipsDialogTwoButton(CarControlMainActivity.this, "远程解锁后无法远程熄火，是否继续", "提示", "放弃", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopUpdateNprogress = -1;
                    closeTipsDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTipsDialog();
                    startControlUnLockCenter();

                }
            }, 0);
        } else {
            startControlUnLockCenter();
        }

    }

    public void startControlUnLockCenter() {
        LogUtils.debugInfo("============================= 中控解锁");

        // The pending cmd is 中控解锁, but both the permission check and the server command use 撤防.
        // updateViewTipsDialog then waits for central_lock_on to turn off.
        cmd = "中控解锁";
        if (!havePowerTOcmd("撤防")) {
            stopUpdateNprogress = -1;
            return;
        }
        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "撤防");
        } else {

            startControlUnLockBleCenter();
        }
    }

    public void startControlUnLockBleCenter() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 中控解锁");
            MyLogUtils.writeToFile("====================== 中控解锁");

            // Sends the same setUnlock frame as startControlUnLockBle; only the log label and the
            // pending cmd differ.
            XKDCode.getInstance(carDevice)
                    .setUnlock()
                    .send();

            showControlLoading("", true);
        }
    }

    public void startControlLock() {

        LogUtils.debugInfo("=================== 更新界面 点击设防");
        LogUtils.debugInfo("============================= 设防");

        cmd = "设防";
        if (!havePowerTOcmd(cmd)) return;

        // Arming is refused while the engine runs. The slider mode is left as it is here.
        if (carDevice.getEng(true)) {
            showMessage("车辆启动中 无法设防");
            return;
        }

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "设防");
        } else {

            startControlLockBle();


        }
    }

    public void startControlLockBle() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 设防");
            MyLogUtils.writeToFile("====================== 设防");
            XKDCode.getInstance(carDevice)
                    .setLock()
                    .send();

            showControlLoading("", true);
        }
    }

    public void startControlLockCenter() {

        LogUtils.debugInfo("=================== 更新界面 点击中控上锁");
        LogUtils.debugInfo("============================= 中控上锁");

        // The pending cmd is 中控上锁, while both the permission check and the server command use 设防.
        // Confirmation waits for central_lock_on to be set.
        cmd = "中控上锁";
        if (!havePowerTOcmd("设防")) {
            stopUpdateNprogress = -1;
            return;
        }

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "设防");
        } else {

            startControlLockBleCenter();


        }
    }

    public void startControlLockBleCenter() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 上锁");
            MyLogUtils.writeToFile("====================== 上锁");

            // Sends the same setLock frame as the arm path; the pending cmd decides which state
            // confirms it.
            XKDCode.getInstance(carDevice)
                    .setLock()
                    .send();

            showControlLoading("", true);
        }
    }

    /**
     * Lowers the windows when all four are closed, and raises them when any is open or the state
     * is unknown.
     */
    public void startControlWindows() {

        boolean isOpen = true;

        if (carDevice != null && carDevice.getXkdMsg() != null) {
            if (carDevice.getRightBackWindows() || carDevice.getLeftBackWindows() || carDevice.getRightFrontWindows() || carDevice.getLeftFrontWindows()) {
                isOpen = false;
            }
            if (isOpen) {
                startControlOpenWindows();
            } else {
                startControlLockWindows();
            }
        } else {
            startControlLockWindows();
        }
    }

    public void startControlLockWindows() {

        LogUtils.debugInfo("============================= 升窗");

        // Confirmation for 升窗 waits until none of the four windows reports open.
        cmd = "升窗";
        if (!havePowerTOcmd(cmd)) return;

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "升窗");
        } else {

            startControlLockWindowsBle();
        }
    }

    public void startControlLockWindowsBle() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 升窗");
            MyLogUtils.writeToFile("====================== 升窗");
            XKDCode.getInstance(carDevice)
                    .setHighWindows()
                    .send();

            showControlLoading("", true);
        }
    }

    public void startControlOpenWindows() {

        LogUtils.debugInfo("============================= 升窗");
        // Confirmation for 降窗 waits until at least one window reports open.
        cmd = "降窗";
        if (!havePowerTOcmd(cmd)) return;

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            controlCar(boxId, "降窗");
        } else {

            startControlOpenWindowsBle();
        }
    }

    public void startControlOpenWindowsBle() {
        if (hasBtDevice()) {

            LogUtils.debugInfo("====================== 设防");
            MyLogUtils.writeToFile("====================== 设防");
            XKDCode.getInstance(carDevice)
                    .setLowWindows()
                    .send();

            showControlLoading("", true);
        }
    }

    /**
     * With known state and the engine off, it opens the run-time dialog, which starts the car when
     * a node is chosen. In every other case, including unknown state, it asks the user to confirm
     * a stop.
     */
    public void startControlENGTime() {


        if (carDevice != null && carDevice.getXkdMsg() != null) {
            if (!carDevice.getEng(true)) {
                selectDialogShow();
                return;
            }
        }

        tipsDialog = DialogHandle.showTipsDialogTwoButton(CarControlMainActivity.this, "是否熄火？", "提示", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTipsDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTipsDialog();
                startControlENG();
            }
        }, 0);

    }

    public void startControlENG() {

        ToastUtils.vibration(CarControlMainActivity.this);

        LogUtils.debugInfo("============================= 引擎长按完成");

        // Reads the engine state again to choose between start and stop, defaulting to stop
        // without an XKDMsg. The permission check uses that label.
        if (carDevice != null && carDevice.getXkdMsg() != null) {
            if (!carDevice.getEng(true)) {
                cmd = "启动";
            } else {
                cmd = "熄火";
            }
        } else {
            cmd = "熄火";
        }
        if (!havePowerTOcmd(cmd)) return;

        if (hasNetwork()) {

            LogUtils.debugInfo("============================= 这里 直接请求服务器接口");
            if (carDevice != null && carDevice.getXkdMsg() != null) {
                if (!carDevice.getEng(true)) {

                    LogUtils.debugInfo("====================== 启动车辆");
                    // Only a start sends a run time, through the three-argument controlCar
                    // overload with selectStartTime.
                    controlCar(boxId, "启动", selectStartTime);

                } else {

                    LogUtils.debugInfo("====================== 停止车辆");

                    StopCar();
                }
            } else {
                LogUtils.debugInfo("====================== 停止车辆");

                StopCar();

            }
        } else {

            startControlENGBle();
        }
    }


    /**
     * A remote stop is refused while the central lock is off, which is the case the unlock prompts
     * warn about.
     */
    public void StopCar() {

        if (!carDevice.getCentralLock()) {
            showMessage("撤防后无法远程熄火，请手动熄火");
            return;
        }
        controlCar(boxId, "熄火");

    }

    public void StopCarBle() {

        if (!carDevice.getCentralLock()) {
            showMessage("撤防后无法远程熄火，请手动熄火");
            return;
        }

        LogUtils.debugInfo("====================== 停止车辆");
        MyLogUtils.writeToFile("====================== 停止车辆");

        XKDCode.getInstance(carDevice)
                .setStop()
                .send();

        showControlLoading("", true);
    }

    public void StartCarBle() {

        LogUtils.debugInfo("====================== 启动车辆");
        MyLogUtils.writeToFile("====================== 启动车辆");

        // The start frame carries selectStartTime, so the run-time dialog must already have set
        // it.
        XKDCode.getInstance(carDevice)
                .setStart()
                .setStartTime(selectStartTime)
                .send();

        showControlLoading("", true);
    }

    /**
     * hasBtDevice has already ensured carDevice is non-null, so this branch chooses between stop
     * and start from the engine state alone.
     */
    public void startControlENGBle() {
        if (hasBtDevice()) {
            if (carDevice != null && carDevice.getEng(true)) {
                StopCarBle();
            } else {
                StartCarBle();
            }
        }
    }

    /**
     * Checks only that a MAC address is known. bleConnect is checked earlier, in havePowerTOcmd.
     */
    public boolean hasBtDevice() {
        if (!(carDevice == null || carDevice.getXkdMsg() == null || carDevice.getXkdMsg().getMAC() == null)) {
            return true;
        }
        showMessage("蓝牙链接失败");
        return false;
    }

    public void getPassword() {

        // Uses the password cached under SP_CAR_BLUETOOTH_PASSWORD plus boxId straight away. The
        // presenter's reply then arrives in updatePassword.
        boxpassword = SpUtils.getString(CarControlMainActivity.this, KEYMangerUtils.SP_CAR_BLUETOOTH_PASSWORD + boxId, "");
        mPresenter.getPassword(boxId);
    }

    public void getCmds() {

        // Uses the command list cached under SP_CAR_CMDS plus boxId straight away. The presenter's
        // reply replaces it in updateCmd if it is non-empty.
        cmds = SpUtils.getString(CarControlMainActivity.this, KEYMangerUtils.SP_CAR_CMDS + boxId, "");
        mPresenter.getCanControlCmd(carDevice.getCarId());
    }

    public void getCarState() {

        // The state request is sent in both modes. Only network mode also requests extra info for
        // cars that isYuanZhengCar accepts, and that reply is handled in updateInfo.
        if (hasNetwork()) {
            mPresenter.getCarState(boxId);
            if (CarDeviceUtils.isYuanZhengCar(carDevice)) {
                mPresenter.getInfo(CarDeviceUtils.getYuanZhengCarBoxUId(carDevice));
            }
        } else {
            mPresenter.getCarState(boxId);
        }
    }


    @Subscriber(tag = "device_change_yz")
    public void onEventThread(CarDevice carDevice) {
        // Acts only on events for this box that also carry a YZ message. It then redraws only the
        // top bar and keeps the current carDevice reference.
        if (carDevice == null || carDevice.getXkdMsg() == null) return;
        if (!boxId.equals(CarDeviceUtils.getXkdCarBoxId(carDevice))) {
            return;
        } else {

            if (carDevice.getYzMsg() == null) return;

        }

        updateViewTop();
    }


    @Subscriber(tag = "device_change")
    public void onEventMainThread(CarDevice carDevice) {

        EventBus.getDefault().getEventQueue().size();
        // Ignores events that have no XKDMsg or belong to another box.
        if (carDevice == null || carDevice.getXkdMsg() == null) return;
        if (!boxId.equals(CarDeviceUtils.getXkdCarBoxId(carDevice))) {
            return;
        } else {
            // A positive error_code is shown and then reset to 0 with empty text on the event's
            // own object, so the same error is not reported twice. The error_cmd branches follow:
            // 0x12 is only logged, 0x31 brings back a held command, 0x69 adopts the event's car,
            // and any other value shows its message or a generic success.
            if (carDevice.getXkdMsg().error_code > 0) {

                // A key error returns the screen to network mode and closes the Bluetooth link.
                if ("秘钥错误".equals(carDevice.getXkdMsg().error_code_msg)) {
                    NetControlFlag = true;
                    closeBluetooth();

                    showMessage("秘钥错误，切换到网络模式");
                } else {
                    showMessage(!TextUtils.isEmpty(carDevice.getXkdMsg().error_code_msg) ? carDevice.getXkdMsg().error_code_msg : "操作异常");
                }
                carDevice.getXkdMsg().error_code = 0;
                carDevice.getXkdMsg().error_code_msg = "";

            } else if (carDevice.getXkdMsg().error_cmd == 0x12) {
                MyLogUtils.debugInfo("控制命令蓝牙返回成功");
            } else if (carDevice.getXkdMsg().error_cmd == 0x31) {
                showMessage("设置通信秘钥成功\n蓝牙已连接");

                // Only restores the held command into cmd and asks the user to resend it; nothing
                // is sent.
                retryCmdDevice();
            } else if (carDevice.getXkdMsg().error_cmd == 0x69) {

                if (carDevice.getXkdMsg() != null) {
                    // Only this branch replaces carDevice with the event's object and redraws the
                    // whole screen.
                    this.carDevice = carDevice;
                    updateView();
                }
            } else {

                showMessage(!TextUtils.isEmpty(carDevice.getXkdMsg().error_code_msg) ? carDevice.getXkdMsg().error_code_msg : "操作成功");
            }
        }
    }


    private void getCanControlCmd() {
        mPresenter.getCanControlCmd(carDevice.getCarId());
    }

    /**
     * Both overloads pass the box id and command label to the presenter. Only the start command
     * uses the run-time overload.
     */
    private void controlCar(final String boxId, final String cmd) {
        mPresenter.controlCar(boxId, cmd);
    }

    private void controlCar(final String boxId, final String cmd, int startTime) {
        mPresenter.controlCar(boxId, cmd, startTime);
    }

    private boolean havePowerTOcmd(String cmd) {
        // In Bluetooth mode with the link down, the label is held in retryCmd, cmd is cleared and
        // a visible relink starts. The caller then stops, and the user sends the command again
        // after the key setup event.
        if (!NetControlFlag && !carDevice.getXkdMsg().bleConnect) {
            retryCmd = cmd;
            this.cmd = "";
            startLink(boxId, boxpassword, true);
            return false;
        }

        // The owner's car always passes. Any other car needs cmds to contain the label as a
        // substring; for example, cmds 设防,撤防 lets 设防 through. Any refusal reloads cmds from the
        // cache and asks for a fresh list, which updateCmd stores.
        if (CarDeviceUtils.isMyCar(carDevice)) {
            return true;
        } else {

            LogUtils.debugInfo("==================  当前允许的cmd = " + cmds);

            if (!TextUtils.isEmpty(cmds) && !TextUtils.isEmpty(cmd)) {

                if (cmds.contains(cmd)) {
                    return true;
                } else {
                    showMessage("你没有这个权限");
                    if (carDevice != null) getCmds();
                    return false;
                }

            } else {
                showMessage("你没有这个权限");
                if (carDevice != null) getCmds();
                return false;
            }

        }

    }

    @Override
    public void updateInfo(CarYZInfoBean carYZInfoBean) {

        // Ignores a null reply. Otherwise CarDeviceUtils.SYSYZMSG merges the info into carDevice.
        if (carYZInfoBean == null) return;

        CarDeviceUtils.SYSYZMSG(carDevice, carYZInfoBean);

    }

    /**
     * Opens the share list for this car and passes its id in the carid extra.
     */
    private void goShareCarList() {
        Intent intent = new Intent(CarControlMainActivity.this, ShareCarListActivity.class);
        intent.putExtra("carid", carDevice.getCarId());
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing when no command is held back, which is the case after any ordinary key setup
     * event.
     */
    private void retryCmdDevice() {
        if (!TextUtils.isEmpty(retryCmd)) {

            cmd = retryCmd;
            retryCmd = "";

            showMessage("蓝牙重连成功\n请重新发送指令");
        }

    }


}
