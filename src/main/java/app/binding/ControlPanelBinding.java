package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Typed view references for the control panel layout: three cards, three check boxes, twenty-one
 * image buttons, one image view, seven rows and fourteen labels.
 */
public final class ControlPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardA;

  public final MaterialCardView cardB;

  public final MaterialCardView cardC;

  public final MaterialCheckBox checkA;

  public final MaterialCheckBox checkB;

  public final MaterialCheckBox checkC;

  public final ImageButton buttonA;

  public final ImageButton buttonB;

  public final ImageButton buttonC;

  /**
   * The only plain image view among the buttons; it is not clickable as an image button would be.
   */
  public final ImageView iconA;

  public final ImageButton buttonD;

  public final ImageButton buttonE;

  public final ImageButton buttonF;

  public final ImageButton buttonG;

  public final ImageButton buttonH;

  public final ImageButton buttonI;

  public final ImageButton buttonJ;

  public final ImageButton buttonK;

  public final ImageButton buttonL;

  public final ImageButton buttonM;

  public final ImageButton buttonN;

  public final ImageButton buttonO;

  public final ImageButton buttonP;

  public final ImageButton buttonQ;

  public final ImageButton buttonR;

  public final ImageButton buttonS;

  public final ImageButton buttonT;

  public final ImageButton buttonU;

  public final LinearLayout rowA;

  public final LinearLayout rowB;

  public final LinearLayout rowC;

  public final LinearLayout rowD;

  public final LinearLayout rowE;

  public final LinearLayout rowF;

  public final LinearLayout rowG;

  public final TextView labelA;

  public final TextView labelB;

  public final TextView labelC;

  public final TextView labelD;

  public final TextView labelE;

  public final TextView labelF;

  public final TextView labelG;

  public final TextView labelH;

  public final TextView labelI;

  public final TextView labelJ;

  public final TextView labelK;

  public final TextView labelL;

  public final TextView labelM;

  public final TextView labelN;

  /**
   * The parameter order matches the field order, with iconA between buttonC and buttonD, so a
   * caller that builds this from a layout must pass views in exactly this sequence. Because many
   * parameters share a type, swapping two of the same type still compiles and only shows up as
   * wrong views at run time.
   */
  public ControlPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardA,
      @NonNull MaterialCardView cardB, @NonNull MaterialCardView cardC,
      @NonNull MaterialCheckBox checkA, @NonNull MaterialCheckBox checkB,
      @NonNull MaterialCheckBox checkC, @NonNull ImageButton buttonA, @NonNull ImageButton buttonB,
      @NonNull ImageButton buttonC, @NonNull ImageView iconA, @NonNull ImageButton buttonD,
      @NonNull ImageButton buttonE, @NonNull ImageButton buttonF, @NonNull ImageButton buttonG,
      @NonNull ImageButton buttonH, @NonNull ImageButton buttonI, @NonNull ImageButton buttonJ,
      @NonNull ImageButton buttonK, @NonNull ImageButton buttonL, @NonNull ImageButton buttonM,
      @NonNull ImageButton buttonN, @NonNull ImageButton buttonO, @NonNull ImageButton buttonP,
      @NonNull ImageButton buttonQ, @NonNull ImageButton buttonR, @NonNull ImageButton buttonS,
      @NonNull ImageButton buttonT, @NonNull ImageButton buttonU, @NonNull LinearLayout rowA,
      @NonNull LinearLayout rowB, @NonNull LinearLayout rowC, @NonNull LinearLayout rowD,
      @NonNull LinearLayout rowE, @NonNull LinearLayout rowF, @NonNull LinearLayout rowG,
      @NonNull TextView labelA, @NonNull TextView labelB, @NonNull TextView labelC,
      @NonNull TextView labelD, @NonNull TextView labelE, @NonNull TextView labelF,
      @NonNull TextView labelG, @NonNull TextView labelH, @NonNull TextView labelI,
      @NonNull TextView labelJ, @NonNull TextView labelK, @NonNull TextView labelL,
      @NonNull TextView labelM, @NonNull TextView labelN) {
    this.rootView = rootView;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.checkA = checkA;
    this.checkB = checkB;
    this.checkC = checkC;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.iconA = iconA;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.buttonM = buttonM;
    this.buttonN = buttonN;
    this.buttonO = buttonO;
    this.buttonP = buttonP;
    this.buttonQ = buttonQ;
    this.buttonR = buttonR;
    this.buttonS = buttonS;
    this.buttonT = buttonT;
    this.buttonU = buttonU;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.rowE = rowE;
    this.rowF = rowF;
    this.rowG = rowG;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
  }

  /**
   * Returns the constraint layout passed in, which contains all the other views held here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
