/*
 * MVP contract for gold conversion. The presenter fetches the gold data and the conversion
 * proportion and performs the conversion. The view has one callback for each result, plus
 * message-carrying failure callbacks for the gold data and the conversion.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoldNubBean;

public interface GoldConvertContract {

    interface GoldConvertView {
        void setGoldData(GoldNubBean data);
        void onGoldFailed(String message);
        void onGoldConvertSuccess(String nub);
        void onGoldConvertFailed(String message);
        void setConvertProportion(String proportion);
    }

    abstract class AbstractGoldConvertPresenter extends BasePresenter<GoldConvertView> {

        public AbstractGoldConvertPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void convertGold();
        public abstract void getGold();
        public abstract void getConvertProportion();
    }
}
