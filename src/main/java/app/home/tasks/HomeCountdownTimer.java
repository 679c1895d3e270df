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

/**
 * Ticks once per second; mode 0 drives the home fragment, any other mode the countdown fragment.
 */
public final class HomeCountdownTimer extends CountDownTimer {
	public final int mode;
	public final BaseFragment target;

    public HomeCountdownTimer(BaseFragment target, long millis, int mode) {
        super(millis,1000);
        this.mode = mode;
		this.target = target;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
	    FragmentHomeBinding binding;
	    LayoutHomeBannerBinding comp = null;
	    TextView timerText = null;

		switch (mode) {
			case 0:
				// Hours are not wrapped, so 90061000 ms shows as 25:01:01.
				String hms = String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), 
																	Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), 
																	Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));

		        HomeFragment me = (HomeFragment) target;
		        binding = me.binding;
		        // Bindings are null after the view is destroyed; ticks may still arrive then and
		        // are ignored.
		        if (binding != null) {
			        comp = ((LayoutHomeBannerBinding) binding.item);
			        if (comp != null) {
				        timerText = ((LayoutHomeBannerBinding)((FragmentHomeBinding)binding).item).countdownText;
			        }
		        }
		        if (binding != null && comp != null && timerText != null) {
			        timerText.setText(hms);
		        }
				  
				break;
			
			default:
				hms = String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
														Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), 
														Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
			    
			    CountdownFragment me2 = (CountdownFragment) target;
			    // Phase 0 puts the countdown in the title and the label in the subtitle; any other
			    // phase swaps them.
			    boolean shouldUpdateTitle = me2.phase == 0;
			    
			    if (shouldUpdateTitle) {
				    DuaBinding titleBinding = me2.binding;
				    TextView binding2 = titleBinding != null ? (TextView) titleBinding.titleText : null;
				    if (binding2 != null)
				        binding2.setText(String.format("%s %s", me2.getResources().getString(R.string.till), hms));
				    
				    DuaBinding subtitleBinding = me2.binding;
				    TextView payload = subtitleBinding != null ? (TextView) subtitleBinding.subtitleText : null;
				    if (payload != null)
				        payload.setText(me2.getResources().getString(R.string.NEXT_MEAL));
				  
			    } else {
					DuaBinding subtitleBinding = me2.binding;
					TextView payload = subtitleBinding != null ? (TextView) subtitleBinding.subtitleText : null;
				    if (payload != null)
				        payload.setText(String.format("%s %s", me2.getResources().getString(R.string.till), hms));
					
					DuaBinding titleBinding = me2.binding;
					TextView payload2 = titleBinding != null ? (TextView) titleBinding.titleText : null;
				    if (payload2 != null)
				        payload2.setText(me2.getResources().getString(R.string.NEXT_MEAL));
		        }
				break;
		}
    }
    
    @Override
    public void onFinish() {
		switch (mode) {
			case 0:
			HomeFragment me = (HomeFragment) target;
			
		        CountDownTimer countDownTimer = me.countDownTimer;
		        if (countDownTimer != null) {
			        // Cancels the timer stored on the fragment, which may differ from this one.
			        countDownTimer.cancel();
		        }
		        // Rebuilds views and re-observes data so a new countdown can begin.
		        me.setupViews();
		        me.observeData();  			
		        break;
				
		default:
				CountdownFragment me2 = (CountdownFragment) target;
				CountDownTimer countDownTimer2 = me2.countDownTimer;
		        if (countDownTimer2 != null) {
			        countDownTimer2.cancel();
		        }
				break;
		}
    }
}
