package com.cybevo.lovejinan.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 供极光推送 SDK 使用的 JCommonService 子类
 */
public class PushService extends JCommonService {

}
