/*
 * Drives a once-per-second countdown that writes the remaining time as hours, minutes and seconds
 * into one of two fragments. The mode chosen at construction fixes which fragment type the target
 * must be. Mode 0 needs a HomeFragment and updates its banner text. Any other mode needs a
 * CountdownFragment and fills its title and subtitle, arranged by that fragment's phase. On
 * finish, the fragment's own stored timer is cancelled, and mode 0 then rebuilds the home views
 * and observers.
 */
package app.home.tasks;

import android.os.CountDownTimer;
import android.widget.TextView;

import base.BaseFragment;

import app.binding.LayoutHomeBannerBinding;
import app.prayer.CountdownFragment;

import binding.calendar.FragmentHomeBinding;
import binding.dua.DuaBinding;

import com.garrilin.R;
import com.garrilin.ui.main_home.HomeFragment;

import java.util.concurrent.TimeUnit;

public final class HomeCountdownTimer extends CountDownTimer {
	public final int mode;
	public final BaseFragment target;

    public HomeCountdownTimer(BaseFragment target, long millis, int mode) {
        // The second argument is the tick interval in milliseconds, so onTick fires about once a
        // second until millis run out.
        super(millis,1000);
        this.mode = mode;
		this.target = target;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
	    FragmentHomeBinding binding;
	    LayoutHomeBannerBinding banner = null;
	    TextView timerText = null;

		switch (mode) {
			case 0:
				// Hours are not wrapped, while minutes and seconds are taken modulo 60; for
				// example, 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so the
				// text is "01:02:05".
				String hms = String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), 
																	Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), 
																	Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));

		        // The cast fails unless the target given for mode 0 is a HomeFragment.
		        HomeFragment home = (HomeFragment) target;
		        binding = home.binding;
		        if (binding != null) {
			        banner = binding.layoutHomeBanner;
			        if (banner != null) {
				        timerText = banner.textPrayTime;
			        }
		        }
		        // Every link in the binding chain may be null, for instance once the view is gone,
		        // and the tick is then silently skipped.
		        if (binding != null && banner != null && timerText != null) {
			        timerText.setText(hms);
		        }
				  
				break;
			
			default:
				hms = String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
														Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), 
														Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
			    
			    CountdownFragment countdown = (CountdownFragment) target;
			    // In phase 0 the title shows the "till" text followed by the time and the subtitle
			    // shows the NEXT_MEAL string; any other phase swaps these two placements.
			    boolean shouldUpdateTitle = countdown.phase == 0;
			    
			    if (shouldUpdateTitle) {
				    DuaBinding titleBinding = countdown.binding;
				    TextView titleText = titleBinding != null ? titleBinding.titleText : null;
				    if (titleText != null)
				        titleText.setText(String.format("%s %s", countdown.getResources().getString(R.string.till), hms));
				    
				    DuaBinding subtitleBinding = countdown.binding;
				    TextView subtitleText = subtitleBinding != null ? subtitleBinding.subtitleText : null;
				    if (subtitleText != null)
				        subtitleText.setText(countdown.getResources().getString(R.string.NEXT_MEAL));
				  
			    } else {
					DuaBinding subtitleBinding = countdown.binding;
					TextView subtitleText = subtitleBinding != null ? subtitleBinding.subtitleText : null;
				    if (subtitleText != null)
				        subtitleText.setText(String.format("%s %s", countdown.getResources().getString(R.string.till), hms));
					
					DuaBinding titleBinding = countdown.binding;
					TextView titleText = titleBinding != null ? titleBinding.titleText : null;
				    if (titleText != null)
				        titleText.setText(countdown.getResources().getString(R.string.NEXT_MEAL));
		        }
				break;
		}
    }
    
    @Override
    public void onFinish() {
		switch (mode) {
			case 0:
			HomeFragment home = (HomeFragment) target;
			
		        // Cancels the timer the fragment keeps in its own field, which may be this
		        // instance or another one, before setupViews and observeData run.
		        CountDownTimer countDownTimer = home.countDownTimer;
		        if (countDownTimer != null) {
			        countDownTimer.cancel();
		        }
		        home.setupViews();
		        home.observeData();  			
		        break;
				
		default:
				// Unlike mode 0, the countdown fragment is not rebuilt here; its stored timer is
				// only cancelled.
				CountdownFragment countdown = (CountdownFragment) target;
				CountDownTimer countDownTimer2 = countdown.countDownTimer;
		        if (countDownTimer2 != null) {
			        countDownTimer2.cancel();
		        }
				break;
		}
    }
}
