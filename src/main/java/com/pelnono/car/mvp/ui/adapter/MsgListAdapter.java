/*
 * Shows a list of messages of several kinds, each kind drawn by its own item provider registered
 * in the constructor. The library uses the value returned by getItemType for each row to pick
 * which provider draws it.
 */
package com.pelnono.car.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.mvp.ui.adapter.provider.CarKnowledgeProvider;
import com.pelnono.car.mvp.ui.adapter.provider.DiagnosisProvider;
import com.pelnono.car.mvp.ui.adapter.provider.ElectricFenceProvider;
import com.pelnono.car.mvp.ui.adapter.provider.MallMsgProvider;
import com.pelnono.car.mvp.ui.adapter.provider.MsgCenterProvider;
import com.pelnono.car.mvp.ui.adapter.provider.TripReminderProvider;
import com.pelnono.car.mvp.ui.adapter.provider.VehicleReminderProvider;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends BaseProviderMultiAdapter<Message> {


    public MsgListAdapter(ArrayList<Message> collect) {
        super(collect);
        addItemProvider(new CarKnowledgeProvider());
        addItemProvider(new DiagnosisProvider());
        addItemProvider(new ElectricFenceProvider());
        addItemProvider(new MallMsgProvider());
        addItemProvider(new MsgCenterProvider());
        addItemProvider(new TripReminderProvider());
        addItemProvider(new VehicleReminderProvider());
    }

    @Override
    protected int getItemType(List<? extends Message> data, int position) {
        // The message's type field is returned as the item type. The providers registered above
        // must cover every type that messages can carry.
        return data.get(position).getType();
    }
}
