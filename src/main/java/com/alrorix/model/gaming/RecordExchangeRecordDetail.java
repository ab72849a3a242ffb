package com.alrorix.model.gaming;

/**
 * One exchange in a game record: either a skill exchange (skill set) or an hp/card exchange
 * between initiator and acceptor.
 */
public final class RecordExchangeRecordDetail {
    private RecordSkillDetail skill;
    private RecordExchangeRecordItem initiator;
    private RecordExchangeRecordItem acceptor;

    public RecordSkillDetail getSkill() {
        return skill;
    }

    public void setSkill(RecordSkillDetail skill) {
        this.skill = skill;
    }

    public RecordExchangeRecordItem getInitiator() {
        return initiator;
    }

    public void setInitiator(RecordExchangeRecordItem initiator) {
        this.initiator = initiator;
    }

    public RecordExchangeRecordItem getAcceptor() {
        return acceptor;
    }

    public void setAcceptor(RecordExchangeRecordItem acceptor) {
        this.acceptor = acceptor;
    }
}
