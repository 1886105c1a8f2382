/*
 * Declares the mall calls for Retrofit: each is a POST under mall/ whose reply arrives in
 * BaseData, sent to the base host with the token added by GlobalConfiguration.prepare. Most take a
 * caller-encoded RequestBody; the coupon look-ups send one id in the query instead. Order creation
 * comes in three calls that differ in their reply: generateOrderInfo yields a plain string,
 * generateOrderInfoByWX a WXPayBean and generateOrderInfoMore an AliPayBean. Each request is
 * issued when its Observable is subscribed.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.mall.CouponBean;
import com.pelnono.car.entity.mall.MallBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallGoodsCoupon;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The mall area of the backend (mall/...): goods, shopping cart, coupons and orders with their
 * payment data.
 */
public interface MallService {

    /**
     * Cart changes reply untyped, so Gson yields a generic map or list; deleteGoods and
     * shopCartUpdate behave the same.
     */
    @POST("mall/addGoodsToShopCar")
    Observable<BaseData<Object>> addGoodsToShopCar(@Body RequestBody body);

    @POST("mall/deleteGoods")
    Observable<BaseData<Object>> deleteGoods(@Body RequestBody body);

    @POST("mall/deleteOrder")
    Observable<BaseData<String>> deleteOrder(@Body RequestBody body);

    @POST("mall/generateOrderInfo")
    Observable<BaseData<String>> generateOrderInfo(@Body RequestBody body);

    @POST("mall/generateOrderInfoByWX")
    Observable<BaseData<WXPayBean>> generateOrderInfoByWX(@Body RequestBody body);

    @POST("mall/generateOrderInfoMore")
    Observable<BaseData<AliPayBean>> generateOrderInfoMore(@Body RequestBody body);

    @POST("mall/getCoupon")
    Observable<BaseData<List<CouponBean>>> getCoupon(@Body RequestBody body);

    /**
     * getGoodCoupon and getMyGoodCoupon send the same goodsId query and decode into the same
     * MallMyGoodsCoupon type, so only the path tells them apart; getGoodCouponById decodes into
     * MallGoodsCoupon instead.
     */
    @POST("mall/getGoodCoupon")
    Observable<BaseData<MallMyGoodsCoupon>> getGoodCoupon(@Query("goodsId") String goodsId);

    @POST("mall/getGoodCouponById")
    Observable<BaseData<MallGoodsCoupon>> getGoodCouponById(@Query("goodsId") String goodsId);

    @POST("mall/getMyGoodCoupon")
    Observable<BaseData<MallMyGoodsCoupon>> getMyGoodCoupon(@Query("goodsId") String goodsId);

    @POST("mall/getOrder")
    Observable<BaseData<OrderInfo>> getOrder(@Body RequestBody body);

    @POST("mall/getOrderList")
    Observable<BaseData<List<OrderInfo>>> getOrderList(@Body RequestBody body);

    @POST("mall/getShopCartList")
    Observable<BaseData<List<ShopCar>>> getShopCartList(@Body RequestBody body);

    @POST("mall/getVgoodById")
    Observable<BaseData<MallGoodsBean>> getVgoodById(@Body RequestBody body);

    @POST("mall/getVgoodTypeList")
    Observable<BaseData<List<MallBean>>> getVgoodTypeList(@Body RequestBody body);

    /**
     * Sends the id under couponId, while AdminServise.queryCouponByCode uses couponCode; both
     * decode into CaptureBean.
     */
    @POST("mall/queryCouponStateByCode")
    Observable<BaseData<CaptureBean>> queryCouponStateByCode(@Query("couponId") String couponId);

    @POST("mall/shopCartUpdate")
    Observable<BaseData<Object>> shopCartUpdate(@Body RequestBody body);
}
