package com.dtk.lib_base.entity;

/** 商品问答（详情列表持有，暂无字段） */
public class GoodsQuestionResponse {
}
