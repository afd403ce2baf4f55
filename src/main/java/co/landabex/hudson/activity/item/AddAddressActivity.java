/*
 * Collects a shipping address from a form and sends it to the server. On start it asks for the
 * region list, and when the reply arrives onCompleteData groups the flat list into provinces,
 * cities and districts by grade and parent id, then builds a three-level picker. A pick writes
 * region names and ids into fields, and addAddress sends them with the typed name, phone and
 * detail once every checked field is non-null. The back button reopens ReceivingAddressActivity
 * with the itemType, material and book extras this screen was started with.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.AddressBeans;
import co.landabex.hudson.beans.JsonBean;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityAddAddressBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements View.OnClickListener {

    /**
     * Comes from the "type" extra. With 1 the screen gets the add title and saving sends
     * addAddress. With 2 it gets the edit title and shows the loading dialog. With 0, the default,
     * neither branch runs in initView or addAddress.
     */
    private int type = 0;
    private int itemType;
    String id;
    /**
     * Written only by setSwitchStatus, which also mirrors the value into the switch view.
     */
    private boolean switchStatus;
    /**
     * Flat region list from the get_region_info reply. Each entry carries a grade ("1", "2" or
     * "3") and a parent region id, which initJsonData uses to nest it.
     */
    private List<AddressBeans> listData;
    OptionsPickerView addressView;

    /**
     * The three option lists run in parallel. options2Items.get(i) holds the cities of province i,
     * and options3Items.get(i).get(j) holds the districts of city j in province i.
     */
    private ArrayList<AddressBeans> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBeans>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBeans>>> options3Items = new ArrayList<>();
    String status="10B";
    private StudyRecommend.MaterialListBean material;
    private StudyRecommend.BookListBean book;
    /**
     * These six region fields are filled only by the picker callback and read by addAddress, so
     * they stay null until the user picks a region.
     */
    private String city_id;
    private String district_id;
    private String province_id;
    private String province;
    private String city;
    private String area;

    @Override
    protected void initView() {
        setImmersion(true);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        material=(StudyRecommend.MaterialListBean)getIntent().getSerializableExtra("material");
        book=(StudyRecommend.BookListBean)getIntent().getSerializableExtra("book");
        // Defaults to -1 when the extra is absent. It is passed back unchanged when the user
        // leaves through the back button.
        itemType=getIntent().getIntExtra("itemType",-1);
        // Requests the region list. The reply is handled in onCompleteData case get_region_info,
        // which builds the option lists and creates addressView.
        new API(AddAddressActivity.this,AddressBeans.getClassType()).get_region_info("0");
        if(type==1)
        {
            binding.tvTitleAddAddressActivity.setText("新增收货地址");
        }else if(type==2)
        {
            binding.tvTitleAddAddressActivity.setText("编辑收货地址");
            // Both branches of the get_region_info reply close this dialog.
            loadingDialog.show();
        }
        binding.imgBack.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvPreservation.setOnClickListener(this);

    }




    /**
     * Must run after initJsonData. The callback indexes the three parallel lists by the picked
     * positions, so all three need the same shape. A province without cities, or a city without
     * districts, leaves the lower parts empty.
     */
    private void setAddress() {
        addressView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            List<AddressBeans> cities = options2Items.get(options1);
            // When a province has no cities, its options3Items entry is an empty list, so
            // get(options2) would have nothing to return. Reusing the empty city list keeps area
            // empty instead.
            List<AddressBeans> areas = cities.isEmpty() ? cities : options3Items.get(options1).get(options2);
            province = options1Items.get(options1).getPickerViewText();
            city = cities.isEmpty() ? "" : cities.get(options2).getRegion_name();
            area = areas.isEmpty() ? "" : areas.get(options3).getRegion_name();
            // With a city that has no districts, the text ends in a dash, as in "Province-City-".
            String tx = province + "-" + city + "-" + area;
            binding.tvAddress.setText(tx);

            // Ids are those of the picked regions, so regions that share a name keep their own.
            province_id = options1Items.get(options1).getRegion_id();
            city_id = cities.isEmpty() ? "" : cities.get(options2).getRegion_id();
            district_id = areas.isEmpty() ? "" : areas.get(options3).getRegion_id();
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.black))
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.color_yellw))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(0)
                .build();
        addressView.setPicker(options1Items, options2Items, options3Items);


    }


    /**
     * Builds the option lists in three passes, and each pass scans the whole of listData once per
     * parent. The lists are only appended to, so running it a second time adds a second copy of
     * every level.
     */
    private void initJsonData() {
        for(int i=0;i<listData.size();i++){
            // Provinces are the grade "1" entries, kept in the order listData gives them.
            if(listData.get(i).getRegion_grade().equals("1")){
                options1Items.add(listData.get(i));
            }
        }

        //所有城市;
        for (int i = 0; i < options1Items.size(); i++) {

            ArrayList<AddressBeans> city_list = new ArrayList<>();
            for(int j=0;j<listData.size();j++){
                // A city must both name this province as its parent and have grade "2". Entries
                // under the province with any other grade are skipped.
                if(listData.get(j).getRegion_parent().equals(options1Items.get(i).getRegion_id())){
                    if(listData.get(j).getRegion_grade().equals("2")){
                        city_list.add(listData.get(j));
                    }
                }
            }
            // Added even when empty, so that index i here still matches province i in
            // options1Items.
            options2Items.add(city_list);
        }
        //县及县级以下数据
        for(int i=0;i<options2Items.size();i++){
            ArrayList<ArrayList<AddressBeans>> data=new ArrayList<>();
            for(int j=0;j<options2Items.get(i).size();j++){
                ArrayList<AddressBeans> district_list = new ArrayList<>();
                for(int k=0;k<listData.size();k++){
                    if(listData.get(k).getRegion_parent().equals(options2Items.get(i).get(j).getRegion_id())){
                        if(listData.get(k).getRegion_grade().equals("3")){
                            district_list.add(listData.get(k));
                        }
                    }
                }
                // Added even when empty, so that index j matches city j of the same province.
                data.add(district_list);
            }
            // Added for every province, including those without cities, which keeps options3Items
            // the same length as options2Items.
            options3Items.add(data);
        }
        Log.e("listData",options1Items.size()+"**"+options2Items.size()+"**"+options3Items.size());
    }


    /**
     * Turns each element of a JSON array string into a JsonBean with Gson. On any exception it
     * returns the items parsed before the failure, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    public void setSwitchStatus(boolean status) {
        this.switchStatus = status;
        binding.tvSwitchAddAddressActivity.setChecked(switchStatus);
    }

    /**
     * Checks name, phone, zip code, address and detail in that order. The first one that is null
     * shows its message and stops the save.
     */
    public void addAddress() {
        String name = Tool.getTextViewContent(binding.etNameAddAddressActivity);
        String phone = Tool.getTextViewContent(binding.etPhoneAddAddressActivity);
        String zipCode = Tool.getTextViewContent(binding.etZipCodeAddAddressActivity);
        String address = Tool.getTextViewContent(binding.tvAddress);
        String detailedaddress = Tool.getTextViewContent(binding.tvDetailedAddressAddAddressActivity);
        if (name == null) {
            initReturnBack("姓名不能为空");
            return;
        }
        if (phone == null) {
            initReturnBack("电话不能为空");
            return;
        }
        if (zipCode == null) {
            initReturnBack("邮编不能为空");
            return;
        }
        if (address == null) {
            initReturnBack("地址不能为空");
            return;
        }
        if (detailedaddress == null) {
            initReturnBack("详细地址不能为空");
            return;
        }

        // Sends the picked names and ids from the region picker. The reply arrives as case addAddress.
        if (type == 1) {
            new API(this, Base.getClassType()).addAddress(province, city,
                    area,detailedaddress,province_id,city_id,district_id,name,phone);
            loadingDialog.show();
        } else if (type == 2) {

            loadingDialog.show();
        }
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        // Replies are told apart by whichAPI. A status that parses to a positive integer means
        // success, and other replies fall through to the superclass only.
        super.onCompleteData(base, whichAPI);
        switch (whichAPI) {
            case API.whichAPI.addAddress://添加地址
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    closeLoadingDialog();
                    showToast("地址添加成功");
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.get_region_info://地区数据
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    closeLoadingDialog();
                    // The lists must be built before setAddress, because the picker is handed them
                    // at build time.
                    listData=base.getListData();
                    initJsonData();
                    setAddress();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the view id is examined.
        Tool.dismissSoftInputFromWindow(view);
        switch (view.getId()) {
            case R.id.img_back:
                // Reopens the address list with the same itemType, material and book it was given,
                // then closes this screen.
                Intent intent=new Intent(this,ReceivingAddressActivity.class);
                intent.putExtra("itemType",itemType);
                intent.putExtra("material",material);
                intent.putExtra("book",book);
                goActivity(intent);
                finishAnim();
                break;
            case R.id.tv_Address:
                // The picker exists once the regions have arrived.
                if (addressView != null) {
                    addressView.show();
                }
                break;
            case R.id.tv_Preservation:
                addAddress();
                break;
        }
    }
}
