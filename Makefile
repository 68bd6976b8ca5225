# `make test` also runs the host and greps the summaryStats line.
M = nstream.adapter.aggr.online.Main
build:
	javac -d target $$(find src stubs -name '*.java')
test: build
	java -cp target $(M) 3 1 | grep -F 'newValue={min=1.0, max=3.0, avg=2.0, variance=1.0, sampleVariance=2.0}'
	java -DextractFieldFromEvent='$$t' -cp target $(M) t=5,u=9 t=1 | grep -F 'newValue={min=1.0, max=5.0, avg=3.0, variance=4.0, sampleVariance=8.0}'
	@echo 2 passed, 0 failed
