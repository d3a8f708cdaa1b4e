// Stand-in for AndroidPicker's ItemBean (cn.addapp.pickers.entity), which no registry serves:
// only the members the app calls (Province and its City/County, AddressAdapter,
// EditAddressPresenter). A plain bean, so fastjson binds the "areaName" key of assets/address.json.
package cn.addapp.pickers.entity;

public class ItemBean {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
