// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.IsSandboxActivatedReq.
package com.huawei.hms.iap.entity;

public class IsSandboxActivatedReq {
}
