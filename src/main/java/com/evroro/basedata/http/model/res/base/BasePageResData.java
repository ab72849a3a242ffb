package com.evroro.basedata.http.model.res.base;

import com.evroro.basedata.http.model.base.BaseResData;

/**
 * Base of the answers that carry one page of a list.
 */
public class BasePageResData extends BaseResData {
}
