/*
 * Hosts the app's four bottom-navigation tabs, each with its own fragment stack, and runs startup
 * work when the activity is created. onCreate first sends users who have not picked a startup
 * language to another activity. Otherwise it requests alarm and notification permissions,
 * configures the fragment navigator, and either rebuilds the tab stacks from the saved bundle or
 * creates one root fragment per tab. onSaveInstanceState writes the same bundle keys that onCreate
 * reads back, so the two must change together. Firebase Messaging tasks and an update check start
 * on every creation, and onDestroy removes the update listener registered there.
 */
package com.garrilin.ui

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import base.BaseFragment
import base.FragmentHost
import callbacks.UpdateInfoCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManagerImpl
import com.google.android.play.core.appupdate.internal.PlayCoreLogger
import com.google.android.play.core.appupdate.internal.UpdateInfoRequest
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.firebase.messaging.FirebaseMessaging
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavPopController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.RootFragmentListener
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryController
import com.permissionx.guolindev.request.BaseTask
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.request.RequestPermissionTask
import com.permissionx.guolindev.request.SpecialPermissions
import metadata.annotations.BookBinding
import kotlinx.coroutines.launch
import app.index.BackPressHandler
import app.index.IndexViewModel
import app.index.InstallStateHandler
import main.MainActivityListener
import main.OnSuccessAdapter
import navigation.TabSwitchCallback
import org.json.JSONArray
import app.prayer2.AppPreferences
import app.compass.QiblaFragment
import app.prayer.MainMenuFragment
import app.tracker2.HijriCalendarFragment
import com.garrilin.R
import com.garrilin.ui.main_home.HomeFragment
import org.koin.android.ext.android.get
import storage.BillingHelper
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.Executor

/**
 * Serves as its own navigator's root listener: rootFragment supplies the first fragment of each
 * tab stack, and pushFragment adds fragments on top of the current stack.
 */
class MainActivity : BaseActivity(), FragmentHost, RootFragmentListener {
    /**
     * Synchronized lazy init, so the preferences object is built once even if first read from two
     * threads; onCreate reads it for the startup-language flag and navBottom for the region index.
     */
    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppPreferences(this) }
    /**
     * Resolved from Koin on first use. NONE mode has no locking, so the first read must happen on
     * one thread, which is the main thread in navBottom.
     */
    private val navViewModel by lazy(LazyThreadSafetyMode.NONE) { get<IndexViewModel>() }
    /**
     * Built on the first displayAd call, which runs at the end of a normal (non-language-redirect)
     * onCreate.
     */
    private val billingHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BillingHelper(this) }
    
    private var startupLanguageChecked = false


    /**
     * Assigned in onCreate right after the layout is checked. Any read before that, for example by
     * setupNavigationListeners, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BookBinding
    
    // Her sekme kendi fragment yığınında yönetilir.
    val fragmentNavigator: FragNavController = FragNavController(
        supportFragmentManager
    )

    // ── Güncelleme & Kurulum ──
    private lateinit var appUpdateManager: AppUpdateManager
    private var splitInstallManager: SplitInstallManager? = null

    // ── Durum ──
    private val isLoading = MutableLiveData<Boolean>().apply { value = false }

    // ── İşlem sınıfları ──
    private val networkCallback = InstallStateHandler(this)
    /**
     * Registered on onBackPressedDispatcher with this activity as lifecycle owner, so it is only
     * active while the activity is at least started.
     */
    private val backPressCallback = BackPressHandler(this)

    // ── Sabitler ──
    private val stackCount = 4
    
    companion object {
        /**
         * Used both as the default for the startup-language preference and as the value that
         * triggers the redirect, so a missing preference counts as "not chosen".
         */
        private const val STARTUP_MODE_DEFAULT = 0
    }

    /**
     * Splits the given permissions into a runtime set and a special set, and moves two permissions
     * between them depending on the platform. It then chains eight request steps over one shared
     * builder and starts the chain. Duplicates collapse because both targets are LinkedHashSets,
     * which also keep the caller's order.
     */
    fun requestRuntimePermissions(permissions: List<String>) {
        val requestedRuntimePermissions = LinkedHashSet<String>()
        val nonConditionalPermissions = LinkedHashSet<String>()

        // Every permission ends up in exactly one set: a permission listed in
        // SpecialPermissions.ALL goes to the special set, and anything else goes to the runtime
        // set.
        permissions.forEach { permission ->
            if (SpecialPermissions.ALL.contains(permission)) {
                nonConditionalPermissions.add(permission)
            } else {
                requestedRuntimePermissions.add(permission)
            }
        }

        // Background location is moved into the runtime set only on Android 10, or on Android 11
        // when the app targets below 11. For example, on API 30 with target 29 it moves; with
        // target 30 it stays in the special set.
        @Suppress("DEPRECATION")
        if (nonConditionalPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
            (
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ||
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && applicationInfo.targetSdkVersion < Build.VERSION_CODES.R)
                )
        ) {
            nonConditionalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            requestedRuntimePermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // POST_NOTIFICATIONS is moved into the runtime set only when both the device and the app's
        // target SDK are at least 33. On an API 33 device with target 32, it stays in the special
        // set.
        if (nonConditionalPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
        ) {
            nonConditionalPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            requestedRuntimePermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The builder starts with c = -1 and fresh empty sets in i through n. It takes this
        // activity in a, the runtime set in e, the special set in f, and listeners with modes 2
        // and 3 in p and o. Every task in the chain below reads this same builder.
        val builder = PermissionBuilder().apply {
            c = -1
            i = LinkedHashSet()
            j = LinkedHashSet()
            k_2 = LinkedHashSet()
            l = LinkedHashSet()
            m = LinkedHashSet()
            n = LinkedHashSet()
            a = this@MainActivity
            b = null
            e = requestedRuntimePermissions
            f = nonConditionalPermissions
            g = true

            p = MainActivityListener(this@MainActivity, 2)
            o = MainActivityListener(this@MainActivity, 3)
        }.apply {
            // On every API except 26, the current requested orientation is saved in c, and the
            // screen is then locked to the sensor variant of its current orientation. For example,
            // a device held in portrait gets SCREEN_ORIENTATION_SENSOR_PORTRAIT. An undefined
            // orientation leaves the request unchanged.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                c = a().requestedOrientation
                val currentOrientation = a().resources.configuration.orientation
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        }

        // İstek adımları sırayla birbirine bağlanır, ilk adımdan başlatılır
        val head: BaseTask = RequestPermissionTask(builder, 4)
        var tail = head
        // Builds a singly linked chain by appending each new task to the tail. The resulting order
        // is kinds 4, 0, 6, 7, 3, 2, 5, 1, so reordering this array changes the order of the
        // request steps.
        for (kind in intArrayOf(0, 6, 7, 3, 2, 5, 1)) {
            val next: BaseTask = RequestPermissionTask(builder, kind)
            tail.next = next
            tail = next
        }
        // Only the head is started; each later step is reached through the next links set above.
        head.request()
    }
    
    /**
     * Requests update info from the Play update service and delivers a successful result to an
     * UpdateInfoCallback on the main thread. The cast requires appUpdateManager to be assigned and
     * to be an AppUpdateManagerImpl, as onCreate arranges just before calling this.
     */
    fun checkForAppUpdate() {
        val manager = appUpdateManager as AppUpdateManagerImpl
        val packageName = manager.context.packageName
        val service = manager.service
        val connection = service.connection
        val appUpdateInfoTask: K0.p_2
        // With no service connection, the method logs error code -9 (only when the PlayCore tag is
        // loggable at level 6, which is Log.ERROR) and uses a task built from
        // InstallException(-9). The success listener attached below does not run for that task.
        if (connection == null) {
            val logger = PlayCoreLogger.APP_UPDATE_SERVICE
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", arrayOf<Any?>(-9)))
            }
            appUpdateInfoTask = u.a_2.v(InstallException(-9))
        } else {
            // With a connection, the update-info request is posted to the connection's handler,
            // and the task taken from taskSource is the one that completes when that request
            // answers.
            PlayCoreLogger.APP_UPDATE_SERVICE.info("requestUpdateInfo(%s)", arrayOf<Any?>(packageName))
            val taskSource = K0.i_2()
            val request = UpdateInfoRequest(service, taskSource, packageName, taskSource)
            connection.handler().post(UpdateInfoRequest(connection, taskSource, taskSource, request, 2))
            appUpdateInfoTask = taskSource.a
        }
        
        appUpdateInfoTask.d(
            TaskExecutors.MAIN_THREAD,
            OnSuccessAdapter(0, UpdateInfoCallback(this, 4))
        )
    }

    /**
     * Pushes the fragment onto the stack at index navigator.e and shows it in place of the current
     * one, doing nothing when e is -1. The transaction runs without animations or reordering, and
     * commit schedules it rather than running it at once.
     */
    override fun pushFragment(fragment: BaseFragment) {
        val sharedElements = ArrayList<Pair<View?, String?>>()
        val navigator = fragmentNavigator
        if (navigator.e != -1) {
            val transaction = navigator.k_2.beginTransaction()
            transaction.setCustomAnimations(0, 0)
            transaction.setTransitionStyle(0)
            transaction.setTransition(0)
            for ((sharedView, sharedName) in sharedElements) {
                if (sharedView != null && sharedName != null) {
                    transaction.addSharedElement(sharedView, sharedName)
                }
            }
            transaction.setReorderingAllowed(false)
            // With c set to 1 in onCreate, shouldDetach and shouldRemove are both false, so the
            // current fragment is hidden and kept in the FragmentManager. Any other value of c
            // takes the detach branch first.
            val hideStrategy = navigator.c
            val shouldDetach = hideStrategy != 1
            val shouldRemove = hideStrategy == 3
            val current = navigator.currentFragment()
            if (current != null) {
                if (shouldDetach) {
                    transaction.detach(current)
                } else if (shouldRemove) {
                    transaction.remove(current)
                } else {
                    transaction.hide(current)
                }
            }
            // The tag links three places: the stack entry, the weak-reference map j, and the
            // FragmentManager. All three must receive the same tag so the fragment can later be
            // found by it.
            val tag = navigator.generateTag(fragment)
            navigator.f[navigator.e].push(tag)
            navigator.j.put(tag, WeakReference(fragment))
            transaction.add(R.id.fragmentContainerView, fragment, tag)
            transaction.commit()
            // h is updated before the commit has run, so it names the new fragment even while the
            // transaction is still pending.
            navigator.h = fragment
        }
    }

    /**
     * All navigation, permission, and listener setup sits inside the else branch of the language
     * check. The Firebase and update-check code at the end runs in both branches, including after
     * finish().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout by hand and checks the two required children. The navView lookup
        // only happens when the container exists, so a missing container is the view reported in
        // the exception.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val containerView = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentContainerView)
        val bottomNavigation = if (containerView != null) {
            ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.navView)
        } else {
            null
        }
        if (containerView == null || bottomNavigation == null) {
            val missingId = if (containerView == null) R.id.fragmentContainerView else R.id.navView
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val layout = view as ConstraintLayout
        binding = BookBinding(13, layout, bottomNavigation)
        setContentView(layout)
        
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        
        // Dil seçimi başlangıç kontrolü
        if (preferences.prefs.getInt("com.garrilin.startupLangSelected", STARTUP_MODE_DEFAULT) == STARTUP_MODE_DEFAULT) {
            // finish() does not return from onCreate, so the code after this if/else still runs
            // for the redirected activity.
            startActivity(Intent(applicationContext, StartupLanguageActivity::class.java))
            finish()
        } else {
            // Alarm izinleri kontrolü
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
            // Runtime izinleri
            val sdkVersion = Build.VERSION.SDK_INT
            // On API 31 and above, if exact alarms are not yet allowed, the system settings screen
            // for granting them is opened. Permission requests below are started regardless of
            // whether the user returns from that screen.
            if (sdkVersion >= Build.VERSION_CODES.S && alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                startActivity(intent)
            }
            
            @Suppress("DEPRECATION")
            val buildNotification = listOf<String>(
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.VIBRATE,
                "com.android.alarm.permission.SET_ALARM"
            )
            
            @Suppress("DEPRECATION")
            val mainPermission = listOf<String>(
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.VIBRATE,
                "com.android.alarm.permission.SET_ALARM",
                Manifest.permission.ACCESS_NOTIFICATION_POLICY
            )
            
            @Suppress("DEPRECATION")
            val exactAlarmPermission = listOf<String>(
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.VIBRATE,
                "com.android.alarm.permission.SET_ALARM",
                Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                Manifest.permission.SCHEDULE_EXACT_ALARM
            )
            
            @Suppress("DEPRECATION")
            val notificationPermission = listOf<String>(
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.VIBRATE,
                "com.android.alarm.permission.SET_ALARM",
                Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                Manifest.permission.POST_NOTIFICATIONS
            )
            
            // Chooses the first matching SDK threshold from the top. For example, API 32 gets
            // exactAlarmPermission (six entries), API 33 gets notificationPermission, and API 22
            // gets the four-entry buildNotification list.
            val requiredPermissions = when {
                sdkVersion >= Build.VERSION_CODES.TIRAMISU -> notificationPermission
                sdkVersion >= Build.VERSION_CODES.S -> exactAlarmPermission
                sdkVersion >= Build.VERSION_CODES.M -> mainPermission
                else -> buildNotification
            }
            
            // Every list is passed whole; requestRuntimePermissions decides which entries go to
            // the special set.
            requestRuntimePermissions(requiredPermissions)
            
            // BottomNav ikon filtersiz
            (binding.child as BottomNavigationView).itemIconTintList = null
            
            // Fragment navigator: sekme yığınları kayıtlı durumdan geri yüklenir ya da sıfırdan kurulur
            val navigator = fragmentNavigator
            // The navigator is configured before its stacks exist: a is this activity (root
            // listener), d is true, c is 1, and i is a tab-history controller wrapping a pop
            // controller and the tab-switch callback.
            navigator.a = this
            navigator.d = true
            navigator.c = 1
            val switchCallback = TabSwitchCallback(this, 2)
            navigator.b = FragNavTransactionOptions(15)
            navigator.i = UniqueTabHistoryController(FragNavPopController(navigator), switchCallback)
            // a was assigned this activity a few lines above, so the cast to MainActivity succeeds
            // and activity.stackCount can be read.
            val rootListener = navigator.a
                ?: throw IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener")
            val activity = rootListener as MainActivity
            val stacks = navigator.f
            var restored = false
            // Restoring reads the keys written by onSaveInstanceState. g falls back to 0 when its
            // key is missing, and h is looked up by the saved current tag when that tag is
            // present.
            if (savedInstanceState != null) {
                navigator.g = savedInstanceState.getInt(FragNavController.EXTRA_TAG_COUNT, 0)
                val currentTag = savedInstanceState.getString(FragNavController.EXTRA_CURRENT_FRAGMENT)
                if (currentTag != null) {
                    navigator.h = navigator.fragmentForTag(currentTag)
                }
                restored = try {
                    // Each inner JSON array becomes one Stack in saved order. Empty strings and
                    // the literal "null" are skipped, so a saved stack like ["a", "null", "b"] is
                    // restored as [a, b].
                    val array = JSONArray(savedInstanceState.getString(FragNavController.EXTRA_FRAGMENT_STACK))
                    for (index in 0 until array.length()) {
                        val jsonArray = array.getJSONArray(index)
                        val stack = Stack<String>()
                        (0 until jsonArray.length())
                            .map { jsonArray.getString(it) }
                            .filter { !it.isNullOrEmpty() && !"null".equals(it, ignoreCase = true) }
                            .forEach { stack.add(it) }
                        stacks.add(stack)
                    }
                    val selectedIndex = savedInstanceState.getInt(FragNavController.EXTRA_SELECTED_TAB_INDEX)
                    // Only indexes 0 through 19 are applied. A stored index outside that range
                    // leaves e unchanged and does not switch tabs, but the restore still counts as
                    // successful.
                    if (selectedIndex >= 0 && 19 >= selectedIndex) {
                        navigator.e = selectedIndex
                        navigator.i.switchTab(selectedIndex)
                    }
                    true
                } catch (e: Throwable) {
                    navigator.g = 0
                    navigator.h = null
                    stacks.clear()
                    false
                }
                if (restored) {
                    // Tab history is restored only after the stacks parsed, so the controller
                    // never restores history for stacks that were just discarded.
                    navigator.i.restoreFromBundle(savedInstanceState)
                }
            }
            // The fresh build creates stackCount empty stacks, removes every fragment the
            // FragmentManager still holds (and its tag from j), and dismisses open dialog
            // fragments. It then adds one root fragment per stack in a single transaction.
            if (!restored) {
                stacks.clear()
                for (index in 0 until activity.stackCount) {
                    stacks.add(Stack())
                }
                navigator.e = 0
                if (stacks.size < 0) {
                    throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
                }
                navigator.i.switchTab(0)
                navigator.e = 0
                var fragmentManager: FragmentManager = navigator.k_2
                val existingFragments = fragmentManager.fragments.filterNotNull()
                if (existingFragments.isNotEmpty()) {
                    val clearTransaction = navigator.createTransaction(null, false, true)
                    for (fragment in existingFragments) {
                        val tag = fragment.tag
                        if (tag != null) {
                            navigator.j.remove(tag)
                        }
                        clearTransaction.remove(fragment)
                    }
                    clearTransaction.commit()
                }
                val current = navigator.currentFragment()
                if (current != null && current.isAdded) {
                    // Dialogs are looked for in the current fragment's child manager when that
                    // fragment is added, and otherwise in the navigator's own manager.
                    fragmentManager = current.childFragmentManager
                }
                for (fragment in fragmentManager.fragments) {
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
                val transaction = navigator.createTransaction(null, false, false)
                // With d true, all stacks get a root, so the loop runs for indexes 0 to 3. If d
                // were false, only stack 0 would get one.
                val rootCount = if (navigator.d) stacks.size else 1
                for (index in 0 until rootCount) {
                    // e is set before rootFragment and the push, so each root's tag lands in its
                    // own stack. For example, at index 2 a QiblaFragment's tag goes into
                    // stacks[2].
                    navigator.e = index
                    val root = navigator.rootFragment(index)
                    val tag = navigator.generateTag(root)
                    stacks[navigator.e].push(tag)
                    navigator.j.put(tag, WeakReference(root))
                    transaction.add(R.id.fragmentContainerView, root, tag)
                    // Only the root at index 0 stays visible and becomes h. The others are handled
                    // by c; since c is 1, they take the else branch and are hidden.
                    if (index != 0) {
                        when (navigator.c) {
                            0 -> transaction.detach(root)
                            3 -> transaction.remove(root)
                            else -> transaction.hide(root)
                        }
                    } else {
                        navigator.h = root
                    }
                }
                // e ends at 3 after the loop, so it is reset so that tab 0 is the selected stack
                // when the transaction commits.
                navigator.e = 0
                transaction.commit()
            }
            
            // İlk yüklemede seçili öğe
            if (savedInstanceState == null) {
                (binding.child as BottomNavigationView).selectedItemId = R.id.navigation_home
            }

            // Olay dinleyicileri ekle
            setupNavigationListeners()
            
            // View Model event
            navBottom()
            
            // Runs last in the normal branch, after navigation is built; it refreshes billing
            // through displayAd.
            runStartupAction()
        }
        
        // Fire Base Messaging
        val messaging = FirebaseMessaging.c()
        // Executes a runnable on messaging's f executor, which completes tokenSource's task; the
        // listener with mode 0 is attached to that task.
        val tokenSource = K0.i_2()
        messaging.f.execute(D1.i_2(5, messaging, tokenSource))
        tokenSource.a.a(MainActivityListener(this, 0))

        val topicMessaging = FirebaseMessaging.c()
        val continuation = V1.p_2()
        val pendingTask = topicMessaging.h_2
        val executor: Executor = TaskExecutors.MAIN_THREAD
        val resultTask = K0.p_2()
        // Chains a continuation onto messaging's pending task using the main-thread executor. The
        // listener with mode 1 is attached to resultTask, which the chained step completes.
        pendingTask.b.c(K0.m(executor, continuation, resultTask))
        pendingTask.p()
        resultTask.a(MainActivityListener(this, 1))
        
        // Güncelleme kontrolü
        try {
            // Creates the update manager and registers networkCallback while holding the manager's
            // lock. Any exception here is only printed, which can leave appUpdateManager
            // unassigned, so onDestroy checks isInitialized first.
            val manager = AppUpdateManagerFactory.create(this)
            appUpdateManager = manager
            val listener = networkCallback
            val updateManager = manager as AppUpdateManagerImpl
            synchronized(updateManager) {
                updateManager.listenerRegistry.register(listener)
            }
            // checkForAppUpdate relies on appUpdateManager being assigned just above, and casts it
            // to AppUpdateManagerImpl.
            checkForAppUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Gives the first fragment for each tab: 0 is home, 1 is the Hijri calendar, 2 is Qibla, and
     * any other index (3 in practice, since stackCount is 4) is the main menu.
     */
    override fun rootFragment(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> HijriCalendarFragment()
        2 -> QiblaFragment()
        else -> MainMenuFragment()
    }

    fun runStartupAction() {
        displayAd()
    }

    /**
     * Only the home/up item is handled, by popping the current stack through the history
     * controller, yet true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                fragmentNavigator.i.popFragments(null)
            }
        }
        return true // varsayılan davranışı engeller
    }

    /** View Model event */
    private fun navBottom() {
        // viewModelScope uses the main dispatcher, so load starts on the main thread. update is
        // called once load suspends or returns, not necessarily after it finishes.
        navViewModel.viewModelScope.launch {
            navViewModel.load()
        }
        navViewModel.update(preferences.getRegionIndex())
    }
    
    private fun displayAd() {
        billingHelper.refresh()
    }

    private fun setupNavigationListeners() {
        /**
         *  Bottom navigation dinleyicilerini kaydediyoruz
         **/
        (binding.child as BottomNavigationView).setOnItemSelectedListener(MainActivityListener(this, 4))
        (binding.child as BottomNavigationView).setOnItemReselectedListener(MainActivityListener(this, 5))
    }

    /** The install-state listener holds this activity, so it leaves the manager's registry with it. */
    override fun onDestroy() {
        // The check avoids an UninitializedPropertyAccessException when the update manager was
        // never created in onCreate.
        if (::appUpdateManager.isInitialized) (appUpdateManager as AppUpdateManagerImpl).listenerRegistry.unregister(networkCallback)
        super.onDestroy()
    }

    /** Durum kaydetme (config değişikliğinde) */
    override fun onSaveInstanceState(outState: Bundle) {
        // The super call runs first so the framework's fragment state is saved before the
        // navigator's keys are added to the same bundle.
        super.onSaveInstanceState(outState)
        val navigator = fragmentNavigator
        outState.putInt(FragNavController.EXTRA_TAG_COUNT, navigator.g)
        outState.putInt(FragNavController.EXTRA_SELECTED_TAB_INDEX, navigator.e)
        val current = navigator.currentFragment()
        if (current != null) {
            outState.putString(FragNavController.EXTRA_CURRENT_FRAGMENT, current.tag)
        }
        try {
            val array = JSONArray()
            // Saves the stacks as a JSON array of arrays, one inner array per stack in stack
            // order. For example, stacks [[a, b], [c]] become [["a","b"],["c"]], which is the
            // format onCreate parses back.
            for (stack in navigator.f) {
                val stackArray = JSONArray()
                for (tag in stack) {
                    stackArray.put(tag)
                }
                array.put(stackArray)
            }
            outState.putString(FragNavController.EXTRA_FRAGMENT_STACK, array.toString())
        } catch (e: Throwable) {
            // yığınlar kaydedilemezse atlanır
        }
        // The history controller writes its own state into the same bundle; onCreate reads it back
        // with restoreFromBundle only after the stacks parse successfully.
        navigator.i.onSaveInstanceState(outState)
    }
}
